// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class InvalidQueryExpressionFaultType extends org.apache.axis.AxisFault {
}

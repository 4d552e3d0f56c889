// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class UnknownQueryExpressionDialectFaultType extends org.apache.axis.AxisFault {
}

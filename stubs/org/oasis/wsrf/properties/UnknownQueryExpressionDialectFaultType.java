// Stand-in for the WSRF container's type of this name.
package org.oasis.wsrf.properties;

public class UnknownQueryExpressionDialectFaultType extends org.apache.axis.AxisFault {
}

// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class InvalidResourcePropertyQNameFaultType extends org.apache.axis.AxisFault {
}

// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class ResourceUnknownFaultType extends org.apache.axis.AxisFault {
}

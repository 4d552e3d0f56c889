// Stand-in for a WSRF type.
package org.oasis.wsrf.lifetime;

public class ResourceUnknownFaultType extends org.apache.axis.AxisFault {
}

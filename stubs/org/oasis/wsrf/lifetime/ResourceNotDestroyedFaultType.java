// Stand-in for a WSRF type.
package org.oasis.wsrf.lifetime;

public class ResourceNotDestroyedFaultType extends org.apache.axis.AxisFault {
}

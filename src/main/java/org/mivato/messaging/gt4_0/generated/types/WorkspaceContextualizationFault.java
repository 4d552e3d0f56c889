/*
 * AxisFault declared by every context broker operation except the two WSRF ones.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class WorkspaceContextualizationFault extends org.apache.axis.AxisFault {
}

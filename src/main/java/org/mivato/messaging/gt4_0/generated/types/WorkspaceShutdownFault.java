/*
 * AxisFault with no members, declared by the group port's shutdown.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class WorkspaceShutdownFault extends org.apache.axis.AxisFault {
}

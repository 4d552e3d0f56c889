/*
 * AxisFault with no members, declared by the group port's start.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class WorkspaceStartFault extends org.apache.axis.AxisFault {
}

/*
 * AxisFault declared by the group and ensemble operations other than destroy.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class WorkspaceUnknownFault extends org.apache.axis.AxisFault {
}

/*
 * AxisFault with no members, declared by the group port's start and shutdown.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class OperationDisabledFault extends org.apache.axis.AxisFault {
}

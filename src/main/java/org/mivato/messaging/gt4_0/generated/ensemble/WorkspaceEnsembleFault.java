/*
 * AxisFault with no members, declared by the ensemble port's done and report.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

public class WorkspaceEnsembleFault extends org.apache.axis.AxisFault {
}

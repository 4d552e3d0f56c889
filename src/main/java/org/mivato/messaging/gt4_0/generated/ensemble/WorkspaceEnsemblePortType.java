/*
 * Lists the calls a workspace can make on its ensemble: done, which sends and returns no payload,
 * report, which exchanges a request and a response message, and the WS-ResourceLifetime destroy.
 * Done and report fail with an ensemble fault or an unknown-workspace fault; destroy reports the
 * lifetime specification's own faults.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

/**
 * Provides a way for  workspaces to report events that happen
 * across the ensemble
 */
public interface WorkspaceEnsemblePortType extends java.rmi.Remote {
    public org.mivato.messaging.gt4_0.generated.ensemble.VoidType done(org.mivato.messaging.gt4_0.generated.ensemble.VoidType _void) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsembleFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceUnknownFault;

    public org.mivato.messaging.gt4_0.generated.types.ReportResponse_Type report(org.mivato.messaging.gt4_0.generated.types.ReportSend_Type reportSend) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsembleFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceUnknownFault;

    public org.oasis.wsrf.lifetime.DestroyResponse destroy(org.oasis.wsrf.lifetime.Destroy destroy) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, org.oasis.wsrf.lifetime.ResourceNotDestroyedFaultType;
}

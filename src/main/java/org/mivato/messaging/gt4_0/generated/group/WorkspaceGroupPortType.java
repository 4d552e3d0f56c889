/*
 * Declares group-wide remote calls: start, which sends no payload, shutdown, which takes a
 * shutdown request message, and the WS-ResourceLifetime destroy. Start and shutdown may be refused
 * with OperationDisabledFault, fail with WorkspaceUnknownFault, or raise their own start or
 * shutdown fault. Destroy reports only the lifetime faults, and every call may throw
 * RemoteException.
 */
package org.mivato.messaging.gt4_0.generated.group;

/**
 * Group workspace descriptions
 */
public interface WorkspaceGroupPortType extends java.rmi.Remote {
    public org.mivato.messaging.gt4_0.generated.types.VoidType start(org.mivato.messaging.gt4_0.generated.types.VoidType _void) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.OperationDisabledFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceUnknownFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceStartFault;

    public org.mivato.messaging.gt4_0.generated.types.VoidType shutdown(org.mivato.messaging.gt4_0.generated.types.WorkspaceShutdownRequest_Type shutdown) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.OperationDisabledFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceUnknownFault, org.mivato.messaging.gt4_0.generated.types.WorkspaceShutdownFault;
    public org.oasis.wsrf.lifetime.DestroyResponse destroy(org.oasis.wsrf.lifetime.Destroy destroy) throws java.rmi.RemoteException, org.oasis.wsrf.lifetime.ResourceUnknownFaultType, org.oasis.wsrf.lifetime.ResourceNotDestroyedFaultType;
}

/*
 * Client side of the group port. start, shutdown and destroy each hand their own name and single
 * argument to DocumentLiteral.invoke and cast the reply to their return type. Each name must match
 * the interface's method name, since invoke finds the method by name and takes the operation
 * namespace from that interface's package.
 */
package org.mivato.messaging.gt4_0.generated.group;

import java.rmi.RemoteException;

import org.mivato.messaging.gt4_0.generated.DocumentLiteral;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.oasis.wsrf.lifetime.*;

public class WorkspaceGroupPortTypeBindingStub extends org.apache.axis.client.Stub implements WorkspaceGroupPortType {

    public WorkspaceGroupPortTypeBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public VoidType start(VoidType _void) throws RemoteException, OperationDisabledFault, WorkspaceUnknownFault, WorkspaceStartFault {
        return (VoidType) DocumentLiteral.invoke(this, "start", _void);
    }

    public VoidType shutdown(WorkspaceShutdownRequest_Type shutdown) throws RemoteException, OperationDisabledFault, WorkspaceUnknownFault, WorkspaceShutdownFault {
        return (VoidType) DocumentLiteral.invoke(this, "shutdown", shutdown);
    }

    public DestroyResponse destroy(Destroy destroy) throws RemoteException, ResourceUnknownFaultType, ResourceNotDestroyedFaultType {
        return (DestroyResponse) DocumentLiteral.invoke(this, "destroy", destroy);
    }
}

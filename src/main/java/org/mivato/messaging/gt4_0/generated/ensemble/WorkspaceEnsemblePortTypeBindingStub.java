/*
 * Client side of the ensemble port. Each method passes its own name and argument to
 * DocumentLiteral.invoke and casts the reply. done uses this package's VoidType, not the one in
 * types, because a class in the same package wins over a wildcard import. destroy uses the WSRF
 * lifetime types.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

import java.rmi.RemoteException;

import org.mivato.messaging.gt4_0.generated.DocumentLiteral;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.oasis.wsrf.lifetime.*;

public class WorkspaceEnsemblePortTypeBindingStub extends org.apache.axis.client.Stub implements WorkspaceEnsemblePortType {

    public WorkspaceEnsemblePortTypeBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    public VoidType done(VoidType _void) throws RemoteException, WorkspaceEnsembleFault, WorkspaceUnknownFault {
        return (VoidType) DocumentLiteral.invoke(this, "done", _void);
    }

    public ReportResponse_Type report(ReportSend_Type reportSend) throws RemoteException, WorkspaceEnsembleFault, WorkspaceUnknownFault {
        return (ReportResponse_Type) DocumentLiteral.invoke(this, "report", reportSend);
    }

    public DestroyResponse destroy(Destroy destroy) throws RemoteException, ResourceUnknownFaultType, ResourceNotDestroyedFaultType {
        return (DestroyResponse) DocumentLiteral.invoke(this, "destroy", destroy);
    }
}

/*
 * Client side of the context broker port. Each method hands its own name and single argument to
 * DocumentLiteral.invoke and casts the reply to its declared return type. Six operations use the
 * broker's own types, and queryResourceProperties and getResourceProperty use WSRF property types.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.mivato.messaging.gt4_0.generated.DocumentLiteral;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.oasis.wsrf.properties.*;

public class WorkspaceContextBrokerPortTypeBindingStub extends org.apache.axis.client.Stub implements WorkspaceContextBrokerPortType {

    /**
     * Sets Axis's protected fields directly. Stub then reports cachedEndpoint under its endpoint
     * address property, which invoke uses as the call's target.
     */
    public WorkspaceContextBrokerPortTypeBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) {
        super.cachedEndpoint = endpointURL;
        super.service = service;
    }

    /**
     * Each name string must match the PortType method name exactly, including case as in
     * "injectdata", because invoke finds the method by this name.
     */
    public VoidType lock(VoidType _void) throws RemoteException, WorkspaceContextualizationFault {
        return (VoidType) DocumentLiteral.invoke(this, "lock", _void);
    }

    public VoidType injectdata(InjectData_Type injectData) throws RemoteException, WorkspaceContextualizationFault {
        return (VoidType) DocumentLiteral.invoke(this, "injectdata", injectData);
    }

    public RetrieveResponse_Type retrieve(RetrieveSend_Type retrieveSend) throws RemoteException, WorkspaceContextualizationFault {
        return (RetrieveResponse_Type) DocumentLiteral.invoke(this, "retrieve", retrieveSend);
    }

    public VoidType errorExiting(ErrorExitingSend_Type errorExiting) throws RemoteException, WorkspaceContextualizationFault {
        return (VoidType) DocumentLiteral.invoke(this, "errorExiting", errorExiting);
    }

    public VoidType okExiting(OkExitingSend_Type okExiting) throws RemoteException, WorkspaceContextualizationFault {
        return (VoidType) DocumentLiteral.invoke(this, "okExiting", okExiting);
    }

    public IdentitiesResponse_Type identities(IdentitiesSend_Type identitiesSend) throws RemoteException, WorkspaceContextualizationFault {
        return (IdentitiesResponse_Type) DocumentLiteral.invoke(this, "identities", identitiesSend);
    }

    public QueryResourcePropertiesResponse queryResourceProperties(QueryResourceProperties_Element queryRequest) throws RemoteException, UnknownQueryExpressionDialectFaultType, InvalidResourcePropertyQNameFaultType, InvalidQueryExpressionFaultType, QueryEvaluationErrorFaultType, ResourceUnknownFaultType {
        return (QueryResourcePropertiesResponse) DocumentLiteral.invoke(this, "queryResourceProperties", queryRequest);
    }

    /**
     * The argument is a bare QName, the name of the property asked for, so QName is the parameter
     * class that invoke maps.
     */
    public GetResourcePropertyResponse getResourceProperty(QName getResourcePropertyRequest) throws RemoteException, InvalidResourcePropertyQNameFaultType, ResourceUnknownFaultType {
        return (GetResourcePropertyResponse) DocumentLiteral.invoke(this, "getResourceProperty", getResourcePropertyRequest);
    }
}

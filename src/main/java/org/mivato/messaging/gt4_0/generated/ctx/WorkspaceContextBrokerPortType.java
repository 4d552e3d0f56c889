/*
 * Declares the remote operations of the workspace context broker: locking, injecting data,
 * retrieving, signalling an error or a normal exit, and asking for identities, plus two
 * WS-ResourceFramework resource-property queries. Each method takes one request message and
 * returns one response message. Every call is a remote invocation, so each can also fail with
 * RemoteException besides its declared faults. The six broker operations share
 * WorkspaceContextualizationFault as their only service-specific fault.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

public interface WorkspaceContextBrokerPortType extends java.rmi.Remote {

    /**
     * Takes and returns VoidType, so lock carries no data either way; success or a fault is its
     * whole result.
     */
    public org.mivato.messaging.gt4_0.generated.types.VoidType lock(org.mivato.messaging.gt4_0.generated.types.VoidType _void) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    public org.mivato.messaging.gt4_0.generated.types.VoidType injectdata(org.mivato.messaging.gt4_0.generated.types.InjectData_Type injectData) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    public org.mivato.messaging.gt4_0.generated.types.RetrieveResponse_Type retrieve(org.mivato.messaging.gt4_0.generated.types.RetrieveSend_Type retrieveSend) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    public org.mivato.messaging.gt4_0.generated.types.VoidType errorExiting(org.mivato.messaging.gt4_0.generated.types.ErrorExitingSend_Type errorExiting) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    public org.mivato.messaging.gt4_0.generated.types.VoidType okExiting(org.mivato.messaging.gt4_0.generated.types.OkExitingSend_Type okExiting) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    public org.mivato.messaging.gt4_0.generated.types.IdentitiesResponse_Type identities(org.mivato.messaging.gt4_0.generated.types.IdentitiesSend_Type identitiesSend) throws java.rmi.RemoteException, org.mivato.messaging.gt4_0.generated.types.WorkspaceContextualizationFault;
    /**
     * The five declared faults separate an unsupported query dialect, a bad property name, a
     * malformed expression, a failed evaluation and an unknown resource.
     */
    public org.oasis.wsrf.properties.QueryResourcePropertiesResponse queryResourceProperties(org.oasis.wsrf.properties.QueryResourceProperties_Element queryRequest) throws java.rmi.RemoteException, org.oasis.wsrf.properties.UnknownQueryExpressionDialectFaultType, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.InvalidQueryExpressionFaultType, org.oasis.wsrf.properties.QueryEvaluationErrorFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
    /**
     * Takes the property's qualified name directly rather than a wrapper message.
     */
    public org.oasis.wsrf.properties.GetResourcePropertyResponse getResourceProperty(javax.xml.namespace.QName getResourcePropertyRequest) throws java.rmi.RemoteException, org.oasis.wsrf.properties.InvalidResourcePropertyQNameFaultType, org.oasis.wsrf.properties.ResourceUnknownFaultType;
}

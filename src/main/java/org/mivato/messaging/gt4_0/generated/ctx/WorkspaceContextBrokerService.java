/*
 * Supplies context broker ports: it reports the default endpoint address and returns a port proxy
 * either at that default or at a URL the caller gives.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

public interface WorkspaceContextBrokerService extends javax.xml.rpc.Service {

    public java.lang.String getWorkspaceContextBrokerPortTypePortAddress();

    public org.mivato.messaging.gt4_0.generated.ctx.WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.mivato.messaging.gt4_0.generated.ctx.WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}

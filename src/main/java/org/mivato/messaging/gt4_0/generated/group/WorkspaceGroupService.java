/*
 * Supplies group ports: it reports the default endpoint address and returns a port proxy at that
 * default or at a URL the caller passes.
 */
package org.mivato.messaging.gt4_0.generated.group;

public interface WorkspaceGroupService extends javax.xml.rpc.Service {

    public java.lang.String getWorkspaceGroupPortTypePortAddress();

    public org.mivato.messaging.gt4_0.generated.group.WorkspaceGroupPortType getWorkspaceGroupPortTypePort() throws javax.xml.rpc.ServiceException;

    public org.mivato.messaging.gt4_0.generated.group.WorkspaceGroupPortType getWorkspaceGroupPortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}

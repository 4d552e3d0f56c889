/*
 * Supplies ensemble ports: it reports the default endpoint address and returns a port proxy at
 * that default or at a URL the caller passes in.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

public interface WorkspaceEnsembleService extends javax.xml.rpc.Service {

    public java.lang.String getWorkspaceEnsemblePortTypePortAddress();

    public org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort() throws javax.xml.rpc.ServiceException;

    public org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}

/*
 * Lets a client get an ensemble port from a WS-Addressing endpoint reference instead of from a
 * URL.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.EndpointReferenceType;

/**
 * Address this service.
 */
public interface WorkspaceEnsembleServiceAddressing extends WorkspaceEnsembleService {
    public WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort(EndpointReferenceType epr) throws ServiceException;
}

/*
 * Adds a way to obtain a context broker port from a WS-Addressing endpoint reference rather than
 * from a plain URL.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.EndpointReferenceType;

/**
 * Address this service.
 */
public interface WorkspaceContextBrokerServiceAddressing extends WorkspaceContextBrokerService {
    public WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort(EndpointReferenceType epr) throws ServiceException;
}

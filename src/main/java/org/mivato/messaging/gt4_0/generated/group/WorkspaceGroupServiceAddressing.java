/*
 * Adds lookup of a group port by WS-Addressing endpoint reference, beside the URL-based lookups it
 * inherits.
 */
package org.mivato.messaging.gt4_0.generated.group;

import javax.xml.rpc.ServiceException;

import org.apache.axis.message.addressing.EndpointReferenceType;

/**
 * Address this service.
 */
public interface WorkspaceGroupServiceAddressing extends WorkspaceGroupService {
    public WorkspaceGroupPortType getWorkspaceGroupPortTypePort(EndpointReferenceType epr) throws ServiceException;
}

/*
 * Creates context broker stubs for a fixed default address or for a URL the caller gives, each
 * bound to this Service.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class WorkspaceContextBrokerServiceLocator extends org.apache.axis.client.Service implements WorkspaceContextBrokerService {

    public String getWorkspaceContextBrokerPortTypePortAddress() {
        return "http://localhost:8080/wsrf/services/WorkspaceContextBrokerService";
    }

    public WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort() throws ServiceException {
        try {
            // The literal is well formed, but URL's constructor declares MalformedURLException, so
            // that exception is wrapped as a ServiceException.
            return getWorkspaceContextBrokerPortTypePort(new URL(getWorkspaceContextBrokerPortTypePortAddress()));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    public WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort(URL portAddress) throws ServiceException {
        // A new stub is built on every call; nothing is cached.
        return new WorkspaceContextBrokerPortTypeBindingStub(portAddress, this);
    }
}

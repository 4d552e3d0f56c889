/*
 * Makes group port stubs, either for the fixed loopback address on port 8080 or for any given URL.
 * A MalformedURLException from the default URL is rethrown as a ServiceException. Each request
 * yields a new stub bound to this Service.
 */
package org.mivato.messaging.gt4_0.generated.group;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class WorkspaceGroupServiceLocator extends org.apache.axis.client.Service implements WorkspaceGroupService {

    public String getWorkspaceGroupPortTypePortAddress() {
        return "http://localhost:8080/wsrf/services/WorkspaceGroupService";
    }

    public WorkspaceGroupPortType getWorkspaceGroupPortTypePort() throws ServiceException {
        try {
            return getWorkspaceGroupPortTypePort(new URL(getWorkspaceGroupPortTypePortAddress()));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    public WorkspaceGroupPortType getWorkspaceGroupPortTypePort(URL portAddress) throws ServiceException {
        return new WorkspaceGroupPortTypeBindingStub(portAddress, this);
    }
}

/*
 * Makes ensemble port stubs, either for the fixed loopback address on port 8080 or for a given
 * URL. A MalformedURLException from building the default URL surfaces as a ServiceException. Each
 * request gets a new stub bound to this Service.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

public class WorkspaceEnsembleServiceLocator extends org.apache.axis.client.Service implements WorkspaceEnsembleService {

    public String getWorkspaceEnsemblePortTypePortAddress() {
        return "http://localhost:8080/wsrf/services/WorkspaceEnsembleService";
    }

    public WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort() throws ServiceException {
        try {
            return getWorkspaceEnsemblePortTypePort(new URL(getWorkspaceEnsemblePortTypePortAddress()));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    public WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort(URL portAddress) throws ServiceException {
        return new WorkspaceEnsemblePortTypeBindingStub(portAddress, this);
    }
}

/*
 * Resolves an endpoint reference to an ensemble port: the address becomes a URL, the inherited
 * lookup builds the port, and addressing headers are then set on its stub.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;

public class WorkspaceEnsembleServiceAddressingLocator extends org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsembleServiceLocator implements org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsembleServiceAddressing {

    public WorkspaceEnsemblePortType getWorkspaceEnsemblePortTypePort(EndpointReferenceType epr) throws ServiceException {
        AttributedURI address = epr.getAddress();
        // The reference must be non-null; without an address, no lookup is tried.
        if (address == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        URL endpoint;
        try {
            // A malformed address is rethrown as a ServiceException carrying the parse error.
            endpoint = new URL(address.toString());
        } catch (MalformedURLException f) {
            throw new ServiceException(f);
        }
        WorkspaceEnsemblePortType port = 
            this.getWorkspaceEnsemblePortTypePort(endpoint);
        // Headers go only on a non-null port; they name the address as To, carry the reference
        // properties, and sit under the shared-headers stub property.
        if (port != null) {
            AddressingHeaders headers = new AddressingHeaders();
            headers.setTo(address);
            headers.setReferenceProperties(epr.getProperties());
            ((Stub)port)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return port;
    }    
}

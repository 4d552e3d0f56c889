/*
 * Builds a group port from an endpoint reference: it parses the reference's address as a URL, lets
 * the inherited URL lookup create the port, and then stores addressing headers on that stub.
 */
package org.mivato.messaging.gt4_0.generated.group;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;

public class WorkspaceGroupServiceAddressingLocator extends org.mivato.messaging.gt4_0.generated.group.WorkspaceGroupServiceLocator implements org.mivato.messaging.gt4_0.generated.group.WorkspaceGroupServiceAddressing {

    public WorkspaceGroupPortType getWorkspaceGroupPortTypePort(EndpointReferenceType epr) throws ServiceException {
        AttributedURI address = epr.getAddress();
        // A reference lacking an address is rejected before any URL is built.
        if (address == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        URL endpoint;
        try {
            // Parse failures come back as a ServiceException wrapping the MalformedURLException.
            endpoint = new URL(address.toString());
        } catch (MalformedURLException f) {
            throw new ServiceException(f);
        }
        WorkspaceGroupPortType port = 
            this.getWorkspaceGroupPortTypePort(endpoint);
        // A null port is returned without headers; otherwise the headers hold the address as To
        // plus the reference properties, under the shared-headers stub property.
        if (port != null) {
            AddressingHeaders headers = new AddressingHeaders();
            headers.setTo(address);
            headers.setReferenceProperties(epr.getProperties());
            ((Stub)port)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return port;
    }    
}

/*
 * Obtains a context broker port from an endpoint reference: it turns the reference's address into
 * a URL, reuses the inherited URL-based lookup, and then stores addressing headers on the stub.
 */
package org.mivato.messaging.gt4_0.generated.ctx;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.AttributedURI;
import org.apache.axis.message.addressing.EndpointReferenceType;

public class WorkspaceContextBrokerServiceAddressingLocator extends org.mivato.messaging.gt4_0.generated.ctx.WorkspaceContextBrokerServiceLocator implements org.mivato.messaging.gt4_0.generated.ctx.WorkspaceContextBrokerServiceAddressing {

    public WorkspaceContextBrokerPortType getWorkspaceContextBrokerPortTypePort(EndpointReferenceType epr) throws ServiceException {
        AttributedURI address = epr.getAddress();
        // A reference without an address fails here, before any lookup is tried; the reference
        // itself must be non-null.
        if (address == null) {
            throw new ServiceException("No address in EndpointReference");
        }
        URL endpoint;
        try {
            // An address that does not parse as a URL surfaces as a ServiceException wrapping the
            // parse error.
            endpoint = new URL(address.toString());
        } catch (MalformedURLException f) {
            throw new ServiceException(f);
        }
        WorkspaceContextBrokerPortType port =
             this.getWorkspaceContextBrokerPortTypePort(endpoint);
        if (port != null) {
            // Only a returned port gets headers: To is the reference's address and the reference
            // properties are copied in, stored under the shared-headers stub property.
            AddressingHeaders headers = new AddressingHeaders();
            headers.setTo(address);
            headers.setReferenceProperties(epr.getProperties());
            ((Stub)port)._setProperty("org.apache.axis.message.addressing.SHARED_HEADERS", headers);
        }
        return port;
    }

}

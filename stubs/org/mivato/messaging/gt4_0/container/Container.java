// Stand-in for the WSRF container that hosts the three services (the real one commands other machines):
// serves them over HTTP on loopback at their locators' default paths, their resources in memory.
package org.mivato.messaging.gt4_0.container;

import java.net.*;
import java.util.*;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.xpath.*;

import org.apache.axis.*;
import org.apache.axis.message.*;
import org.mivato.messaging.gt4_0.generated.DocumentLiteral;
import org.mivato.messaging.gt4_0.generated.ensemble.WorkspaceEnsembleFault;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.oasis.wsrf.properties.*;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

public class Container {

    /** The reference property that names the resource a call is for. */
    public static final QName KEY = DocumentLiteral.qname(Container.class, "ResourceKey");

    // The server's one thread answers the calls, in turn.
    static final Map<String, List<String>> ensembles = new HashMap<>();
    static final Set<String> done = new HashSet<>();
    static final Map<String, Boolean> groups = new HashMap<>();
    static final Map<String, Context> contexts = new HashMap<>();

    static class Context {
        boolean complete;
        /** {name, value}; {resource property, its text, host}. */
        final List<String[]> data = new ArrayList<>(), exits = new ArrayList<>();
    }

    public static HttpServer start(int port, String... keys) throws Exception {
        for (String key : keys) {
            ensembles.put(key, new ArrayList<>());
            groups.put(key, false);
            contexts.put(key, new Context());
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        serve(http, "WorkspaceEnsembleService", ensembles);
        serve(http, "WorkspaceGroupService", groups);
        serve(http, "WorkspaceContextBrokerService", contexts);
        http.start();
        return http;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }

    static void serve(HttpServer http, String service, Map<String, ?> resources) {
        http.createContext("/wsrf/services/" + service, exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            Message response;
            try {
                response = new Message(answer(resources, new Message(exchange.getRequestBody()).getSOAPEnvelope()));
                exchange.sendResponseHeaders(200, 0);
            } catch (Exception e) {
                response = new Message(AxisFault.makeFault(e));
                exchange.sendResponseHeaders(500, 0);
            }
            exchange.getResponseBody().write(response.getSOAPPartAsBytes());
            exchange.close();
        });
    }

    /** Answers a call from the resource that its KEY header names. */
    static SOAPEnvelope answer(Map<String, ?> resources, SOAPEnvelope envelope) throws Exception {
        SOAPHeaderElement header = envelope.getHeaderByName(KEY.getNamespaceURI(), KEY.getLocalPart());
        String key = header == null ? "" : header.getValue();
        SOAPBodyElement request = envelope.getFirstBody();
        String operation = request.getLocalName();
        SOAPBodyElement response = new SOAPBodyElement(request.getNamespaceURI(), operation + "Response");
        if (!resources.containsKey(key)) {
            throw operation.equals("destroy") ? new org.oasis.wsrf.lifetime.ResourceUnknownFaultType()
                : resources != contexts ? new WorkspaceUnknownFault()
                : operation.contains("ResourcePropert") ? new org.oasis.wsrf.properties.ResourceUnknownFaultType()
                : new WorkspaceContextualizationFault();
        }
        Context context = contexts.get(key);
        switch (operation) {
        case "destroy":
            resources.remove(key);
            break;
        case "done":
        case "report":
            if (done.contains(key)) {
                throw new WorkspaceEnsembleFault();
            } else if (operation.equals("done")) {
                done.add(key);
            } else {
                ensembles.get(key).add(text(request, "event"));
                add(response, "events", ensembles.get(key).toArray());
            }
            break;
        case "start":
        case "shutdown":
            boolean start = operation.equals("start");
            if (!groups.replace(key, !start, start)) {
                throw start ? new WorkspaceStartFault() : new WorkspaceShutdownFault();
            }
            break;
        case "lock":
            context.complete = true;
            break;
        case "injectdata":
            if (context.complete) {
                throw new WorkspaceContextualizationFault();
            }
            context.data.add(new String[] {text(request, "name"), text(request, "value")});
            break;
        case "retrieve":
            add(response, "complete", context.complete);
            for (String[] data : context.data) {
                SOAPElement item = response.addChildElement("data");
                add(item, "name", data[0]);
                add(item, "value", data[1]);
            }
            break;
        case "okExiting":
        case "errorExiting":
            context.exits.add(new String[] {operation, text(request, operation.equals("okExiting") ? "host" : "errorMessage"), text(request, "host")});
            break;
        case "identities":
            add(response, "hosts", context.exits.stream().map(exit -> exit[2]).toArray());
            break;
        case "getResourceProperty":
            QName name = (QName) request.getValueAsType(Constants.XSD_QNAME);
            if (!name.getLocalPart().matches("locked|okExiting|errorExiting") || !name.equals(DocumentLiteral.qname(VoidType.class, name.getLocalPart()))) {
                throw new InvalidResourcePropertyQNameFaultType();
            }
            query(context, "/properties/" + name.getLocalPart(), response);
            break;
        default:
            query(context, text(request, "queryExpression"), response);
        }
        envelope = new SOAPEnvelope();
        envelope.addBodyElement(response);
        return envelope;
    }

    static String text(SOAPBodyElement request, String name) throws Exception {
        return request.getAsDOM().getElementsByTagNameNS("*", name).item(0).getTextContent();
    }

    static void add(SOAPElement parent, String name, Object... texts) throws Exception {
        for (Object text : texts) {
            parent.addChildElement(name).addTextNode(String.valueOf(text));
        }
    }

    /** Adds the text of each node that expression selects in the properties. */
    static void query(Context context, String expression, SOAPBodyElement response) throws Exception {
        XPathExpression query;
        try {
            query = XPathFactory.newInstance().newXPath().compile(expression);
        } catch (XPathExpressionException e) {
            throw new InvalidQueryExpressionFaultType();
        }
        MessageElement properties = new MessageElement("", "properties");
        add(properties, "locked", context.complete);
        for (String[] exit : context.exits) {
            add(properties, exit[0], exit[1]);
        }
        NodeList nodes;
        try {
            nodes = (NodeList) query.evaluate(properties.getAsDOM(), XPathConstants.NODESET);
        } catch (XPathExpressionException e) {
            throw new QueryEvaluationErrorFaultType();
        }
        for (int i = 0; i < nodes.getLength(); i++) {
            add(response, "values", nodes.item(i).getTextContent());
        }
    }
}

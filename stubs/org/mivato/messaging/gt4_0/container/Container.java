// Stand-in for the WSRF container that hosts the three services (the real one commands other
// machines): serves them over HTTP on loopback, each at its locator's default path, and keeps
// their resources in memory.
package org.mivato.messaging.gt4_0.container;

import java.net.*;
import java.rmi.RemoteException;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.*;

import org.apache.axis.*;
import org.apache.axis.configuration.SimpleProvider;
import org.apache.axis.description.JavaServiceDesc;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.SOAPHeaderElement;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.server.AxisServer;
import org.mivato.messaging.gt4_0.generated.DocumentLiteral;
import org.mivato.messaging.gt4_0.generated.ctx.WorkspaceContextBrokerPortType;
import org.mivato.messaging.gt4_0.generated.ensemble.*;
import org.mivato.messaging.gt4_0.generated.group.WorkspaceGroupPortType;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.mivato.messaging.gt4_0.generated.types.VoidType;
import org.oasis.wsrf.lifetime.*;
import org.oasis.wsrf.properties.*;
import org.w3c.dom.*;

import com.sun.net.httpserver.HttpServer;

public class Container {

    /** The reference property whose text is the key of the resource that a call is for. */
    public static final QName KEY = DocumentLiteral.qname(Container.class, "ResourceKey");

    static final Map<String, List<String>> ensembles = new ConcurrentHashMap<>();
    static final Set<String> done = ConcurrentHashMap.newKeySet();
    static final Map<String, Boolean> groups = new ConcurrentHashMap<>();
    static final Map<String, Context> contexts = new ConcurrentHashMap<>();

    /** Serves the three services on port, each with a resource for every key. */
    public static HttpServer start(int port, String... keys) throws Exception {
        for (String key : keys) {
            ensembles.put(key, new ArrayList<>());
            groups.put(key, false);
            contexts.put(key, new Context());
        }
        SimpleProvider config = new SimpleProvider();
        AxisServer engine = new AxisServer(config);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        for (Class implementation : new Class[] {Ensemble.class, Group.class, Broker.class}) {
            Class portType = implementation.getInterfaces()[0];
            String name = portType.getSimpleName().replace("PortType", "Service");
            SOAPService service = new SOAPService(new RPCProvider());
            service.setOption("className", implementation.getName());
            service.setUse(org.apache.axis.constants.Use.LITERAL);
            for (java.lang.reflect.Method method : portType.getMethods()) {
                ((JavaServiceDesc) service.getServiceDescription()).addOperationDesc(DocumentLiteral.operation(method, service.getTypeMappingRegistry().getOrMakeTypeMapping("")));
            }
            config.deployService(name, service);
            http.createContext("/wsrf/services/" + name, exchange -> {
                MessageContext context = new MessageContext(engine);
                context.setRequestMessage(new Message(exchange.getRequestBody(), false, exchange.getRequestHeaders().getFirst("Content-Type"), null));
                exchange.getResponseHeaders().set("Content-Type", "text/xml");
                Message response;
                try {
                    context.setTargetService(name);
                    engine.invoke(context);
                    response = context.getResponseMessage();
                    exchange.sendResponseHeaders(200, 0);
                } catch (AxisFault fault) {
                    response = new Message(fault);
                    exchange.sendResponseHeaders(500, 0);
                }
                exchange.getResponseBody().write(response.getSOAPPartAsBytes());
                exchange.close();
            });
        }
        http.start();
        return http;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }

    static String key() throws AxisFault {
        SOAPHeaderElement header = MessageContext.getCurrentContext().getRequestMessage().getSOAPEnvelope().getHeaderByName(KEY.getNamespaceURI(), KEY.getLocalPart());
        String key = header == null ? null : header.getValue();
        return key == null ? "" : key;
    }

    static <T> T resource(Map<String, T> resources, AxisFault unknown) throws AxisFault {
        T resource = resources.get(key());
        if (resource == null) {
            throw unknown;
        }
        return resource;
    }

    static DestroyResponse destroy(Map<String, ?> resources) throws AxisFault {
        if (resources.remove(key()) == null) {
            throw new org.oasis.wsrf.lifetime.ResourceUnknownFaultType();
        }
        return new DestroyResponse();
    }

    /** An ensemble: the events reported to it, until it is done. */
    public static class Ensemble implements WorkspaceEnsemblePortType {
        static List<String> events() throws AxisFault {
            List<String> events = resource(ensembles, new WorkspaceUnknownFault());
            if (done.contains(key())) {
                throw new WorkspaceEnsembleFault();
            }
            return events;
        }

        public org.mivato.messaging.gt4_0.generated.ensemble.VoidType done(org.mivato.messaging.gt4_0.generated.ensemble.VoidType _void) throws RemoteException {
            events();
            done.add(key());
            return _void;
        }

        public ReportResponse_Type report(ReportSend_Type reportSend) throws RemoteException {
            List<String> events = events();
            events.add(reportSend.event);
            ReportResponse_Type response = new ReportResponse_Type();
            response.events = events.toArray(new String[0]);
            return response;
        }

        public DestroyResponse destroy(Destroy destroy) throws RemoteException {
            return Container.destroy(ensembles);
        }
    }

    /** A group: started or not. */
    public static class Group implements WorkspaceGroupPortType {
        public VoidType start(VoidType _void) throws RemoteException {
            if (!groups.replace(key(), false, true)) {
                throw groups.containsKey(key()) ? new WorkspaceStartFault() : new WorkspaceUnknownFault();
            }
            return _void;
        }

        public VoidType shutdown(WorkspaceShutdownRequest_Type shutdown) throws RemoteException {
            if (!groups.replace(key(), true, false)) {
                throw groups.containsKey(key()) ? new WorkspaceShutdownFault() : new WorkspaceUnknownFault();
            }
            return new VoidType();
        }

        public DestroyResponse destroy(Destroy destroy) throws RemoteException {
            return Container.destroy(groups);
        }
    }

    static class Context {
        boolean complete;
        final List<InjectData_Type> data = new ArrayList<>();
        final List<String> hosts = new ArrayList<>(), ok = new ArrayList<>(), errors = new ArrayList<>();
    }

    /** A context; its resource properties are locked, okExiting and errorExiting. */
    public static class Broker implements WorkspaceContextBrokerPortType {
        static Context context() throws AxisFault {
            return resource(contexts, new WorkspaceContextualizationFault());
        }

        public VoidType lock(VoidType _void) throws RemoteException {
            context().complete = true;
            return _void;
        }

        public VoidType injectdata(InjectData_Type injectData) throws RemoteException {
            if (context().complete) {
                throw new WorkspaceContextualizationFault();
            }
            context().data.add(injectData);
            return new VoidType();
        }

        public RetrieveResponse_Type retrieve(RetrieveSend_Type retrieveSend) throws RemoteException {
            RetrieveResponse_Type response = new RetrieveResponse_Type();
            response.complete = context().complete;
            response.data = context().data.toArray(new InjectData_Type[0]);
            return response;
        }

        public VoidType errorExiting(ErrorExitingSend_Type errorExiting) throws RemoteException {
            context().hosts.add(errorExiting.host);
            context().errors.add(errorExiting.errorMessage);
            return new VoidType();
        }

        public VoidType okExiting(OkExitingSend_Type okExiting) throws RemoteException {
            context().hosts.add(okExiting.host);
            context().ok.add(okExiting.host);
            return new VoidType();
        }

        public IdentitiesResponse_Type identities(IdentitiesSend_Type identitiesSend) throws RemoteException {
            IdentitiesResponse_Type response = new IdentitiesResponse_Type();
            response.hosts = context().hosts.toArray(new String[0]);
            return response;
        }

        public QueryResourcePropertiesResponse queryResourceProperties(QueryResourceProperties_Element queryRequest) throws RemoteException {
            Context context = resource(contexts, new org.oasis.wsrf.properties.ResourceUnknownFaultType());
            XPathExpression query;
            try {
                query = XPathFactory.newInstance().newXPath().compile(queryRequest.queryExpression);
            } catch (XPathExpressionException e) {
                throw new InvalidQueryExpressionFaultType();
            }
            QueryResourcePropertiesResponse response = new QueryResourcePropertiesResponse();
            try {
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                Node properties = document.appendChild(document.createElement("properties"));
                properties.appendChild(document.createElement("locked")).setTextContent(String.valueOf(context.complete));
                context.ok.forEach(host -> properties.appendChild(document.createElement("okExiting")).setTextContent(host));
                context.errors.forEach(message -> properties.appendChild(document.createElement("errorExiting")).setTextContent(message));
                NodeList nodes = (NodeList) query.evaluate(document, XPathConstants.NODESET);
                response.values = new String[nodes.getLength()];
                for (int i = 0; i < nodes.getLength(); i++) {
                    response.values[i] = nodes.item(i).getTextContent();
                }
            } catch (XPathExpressionException e) {
                throw new QueryEvaluationErrorFaultType();
            } catch (javax.xml.parsers.ParserConfigurationException e) {
                throw AxisFault.makeFault(e);
            }
            return response;
        }

        public GetResourcePropertyResponse getResourceProperty(QName getResourcePropertyRequest) throws RemoteException {
            String name = getResourcePropertyRequest.getLocalPart();
            if (!name.matches("locked|okExiting|errorExiting") || !DocumentLiteral.qname(VoidType.class, name).equals(getResourcePropertyRequest)) {
                throw new InvalidResourcePropertyQNameFaultType();
            }
            QueryResourceProperties_Element query = new QueryResourceProperties_Element();
            query.queryExpression = "/properties/" + name;
            GetResourcePropertyResponse response = new GetResourcePropertyResponse();
            response.values = queryResourceProperties(query).values;
            return response;
        }
    }
}

/*
 * Tests the three generated clients against an in-process Container, started once for the class
 * with resources keyed "a" and "b". Calls go through addressing locators, and every helper builds
 * a new stub per call, so all state lives on the server. Resources persist across tests, but no
 * check reads state that another test writes, so the checks hold in any run order.
 */
package org.mivato.messaging.gt4_0.generated;

import static org.junit.Assert.*;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.*;
import org.junit.*;
import org.mivato.messaging.gt4_0.container.Container;
import org.mivato.messaging.gt4_0.generated.ctx.*;
import org.mivato.messaging.gt4_0.generated.ensemble.*;
import org.mivato.messaging.gt4_0.generated.group.*;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.oasis.wsrf.lifetime.ResourceUnknownFaultType;
import org.oasis.wsrf.properties.*;

public class ServicesTest {
    static String services;

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 lets the system pick a free port. The port actually bound is read back into the
        // base URL that every endpoint reference uses.
        services = "http://localhost:" + Container.start(0, "a", "b").getAddress().getPort() + "/wsrf/services/";
    }

    /**
     * The single reference property, named Container.KEY with the key as its text, travels as a
     * SOAP header under WS-Addressing. The container answers from the resource it names, and a key
     * it was not started with faults.
     */
    static EndpointReferenceType epr(String service, String key) throws Exception {
        EndpointReferenceType epr = new EndpointReferenceType(new Address(services + service));
        epr.setProperties(new ReferencePropertiesType());
        epr.getProperties().add(new MessageElement(Container.KEY, key));
        return epr;
    }

    static Object endpoint(Object port) {
        return ((Stub) port)._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY);
    }

    @Test
    public void locatorsGivePortsAndRefuseEndpointReferencesWithoutUrl() throws Exception {
        String address = "http://localhost:8080/wsrf/services/";
        assertEquals(address + "WorkspaceEnsembleService", endpoint(new WorkspaceEnsembleServiceLocator().getWorkspaceEnsemblePortTypePort()));
        assertEquals(address + "WorkspaceGroupService", endpoint(new WorkspaceGroupServiceLocator().getWorkspaceGroupPortTypePort()));
        assertEquals(address + "WorkspaceContextBrokerService", endpoint(new WorkspaceContextBrokerServiceLocator().getWorkspaceContextBrokerPortTypePort()));
        // One reference has no address, and the other has an address, urn:a, that is not a URL.
        // Every addressing locator must refuse both.
        for (EndpointReferenceType epr : new EndpointReferenceType[] {new EndpointReferenceType(), new EndpointReferenceType(new Address("urn:a"))}) {
            assertThrows(ServiceException.class, () -> new WorkspaceEnsembleServiceAddressingLocator().getWorkspaceEnsemblePortTypePort(epr));
            assertThrows(ServiceException.class, () -> new WorkspaceGroupServiceAddressingLocator().getWorkspaceGroupPortTypePort(epr));
            assertThrows(ServiceException.class, () -> new WorkspaceContextBrokerServiceAddressingLocator().getWorkspaceContextBrokerPortTypePort(epr));
        }
    }

    @Test
    public void groupStartsShutsDownAndIsDestroyed() throws Exception {
        WorkspaceGroupPortType group = new WorkspaceGroupServiceAddressingLocator().getWorkspaceGroupPortTypePort(epr("WorkspaceGroupService", "a"));
        // Group resources begin stopped, so this start succeeds and the next one faults. shutdown
        // stops the group, start works again, and destroy removes the key, so the second destroy
        // faults as an unknown resource.
        group.start(null);
        assertThrows(WorkspaceStartFault.class, () -> group.start(null));
        group.shutdown(null);
        group.start(null);
        group.destroy(null);
        assertThrows(ResourceUnknownFaultType.class, () -> group.destroy(null));
    }

    static WorkspaceEnsemblePortType ensemble(String key) throws Exception {
        return new WorkspaceEnsembleServiceAddressingLocator().getWorkspaceEnsemblePortTypePort(epr("WorkspaceEnsembleService", key));
    }

    @Test
    public void ensembleReportsUntilDoneAndIsDestroyed() throws Exception {
        ReportSend_Type report = new ReportSend_Type();
        report.event = "x";
        ensemble("a").report(report);
        report.event = "y";
        // Each report answers with every event for that key so far: x then y on a gives {x, y},
        // while b, reported to once, holds only {y}.
        assertArrayEquals(new String[] {"x", "y"}, ensemble("a").report(report).events);
        assertArrayEquals(new String[] {"y"}, ensemble("b").report(report).events);
        ensemble("a").done(null);
        // After done, reports fault. After destroy, done faults as an unknown workspace instead,
        // because the missing key is checked before the done state.
        assertThrows(WorkspaceEnsembleFault.class, () -> ensemble("a").report(report));
        ensemble("a").destroy(null);
        assertThrows(WorkspaceUnknownFault.class, () -> ensemble("a").done(null));
    }

    static WorkspaceContextBrokerPortType context(String key) throws Exception {
        return new WorkspaceContextBrokerServiceAddressingLocator().getWorkspaceContextBrokerPortTypePort(epr("WorkspaceContextBrokerService", key));
    }

    @Test
    public void contextTakesDataUntilLocked() throws Exception {
        InjectData_Type data = new InjectData_Type();
        data.name = "n";
        data.value = "1";
        context("a").injectdata(data);
        // The bean is reused after the first call has sent it. The server keeps both pairs in
        // order, so data[1] is n with value 2.
        data.value = "2";
        context("a").injectdata(data);
        RetrieveResponse_Type retrieved = context("a").retrieve(null);
        assertFalse(retrieved.complete);
        assertEquals("n2", retrieved.data[1].name + retrieved.data[1].value);
        context("a").lock(null);
        assertTrue(context("a").retrieve(null).complete);
        assertThrows(WorkspaceContextualizationFault.class, () -> context("a").injectdata(data));
        // Context b never received data, and the test expects a null array rather than an empty
        // one.
        assertNull(context("b").retrieve(null).data);
    }

    /**
     * Runs an XPath over context b's resource properties and returns the matched texts.
     */
    static String[] query(String expression) throws Exception {
        QueryResourceProperties_Element query = new QueryResourceProperties_Element();
        query.queryExpression = expression;
        return context("b").queryResourceProperties(query).values;
    }

    @Test
    public void contextRecordsExitsAsIdentitiesAndResourceProperties() throws Exception {
        OkExitingSend_Type ok = new OkExitingSend_Type();
        ok.host = "h1";
        context("b").okExiting(ok);
        ErrorExitingSend_Type error = new ErrorExitingSend_Type();
        error.host = "h2";
        error.errorMessage = "failed";
        context("b").errorExiting(error);
        assertArrayEquals(new String[] {"h1", "h2"}, context("b").identities(null).hosts);
        // The property QName must be in the types package namespace, which any class in that
        // package yields, here InjectData_Type. errorExiting's property value is the message, so
        // the result is {failed}.
        assertArrayEquals(new String[] {"failed"}, context("b").getResourceProperty(DocumentLiteral.qname(InjectData_Type.class, "errorExiting")).values);
        assertArrayEquals(new String[] {"h1"}, query("//okExiting"));
        // "//[" does not compile as XPath, so it faults as an invalid expression rather than as an
        // evaluation error.
        assertThrows(InvalidQueryExpressionFaultType.class, () -> query("//["));
    }
}

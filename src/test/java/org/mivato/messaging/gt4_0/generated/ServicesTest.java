package org.mivato.messaging.gt4_0.generated;

import static org.junit.Assert.*;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.MessageElement;
import org.apache.axis.message.addressing.*;
import org.junit.BeforeClass;
import org.junit.Test;
import org.mivato.messaging.gt4_0.container.Container;
import org.mivato.messaging.gt4_0.generated.ctx.*;
import org.mivato.messaging.gt4_0.generated.ensemble.*;
import org.mivato.messaging.gt4_0.generated.group.*;
import org.mivato.messaging.gt4_0.generated.types.*;
import org.mivato.messaging.gt4_0.generated.types.VoidType;
import org.oasis.wsrf.lifetime.Destroy;
import org.oasis.wsrf.lifetime.ResourceUnknownFaultType;
import org.oasis.wsrf.properties.*;

/** Each job through the locators, as a caller uses them, against the stand-in container. */
public class ServicesTest {
    static String services;

    @BeforeClass
    public static void start() throws Exception {
        services = "http://localhost:" + Container.start(0, "a", "b").getAddress().getPort() + "/wsrf/services/";
    }

    static EndpointReferenceType epr(String service, String key) throws Exception {
        EndpointReferenceType epr = new EndpointReferenceType(new Address(services + service));
        epr.setProperties(new ReferencePropertiesType());
        epr.getProperties().add(new MessageElement(Container.KEY, key));
        return epr;
    }

    @Test
    public void addressingLocatorsRefuseAnEndpointReferenceWithoutUrl() throws Exception {
        for (EndpointReferenceType epr : new EndpointReferenceType[] {new EndpointReferenceType(), new EndpointReferenceType(new Address("urn:a"))}) {
            assertThrows(ServiceException.class, () -> new WorkspaceEnsembleServiceAddressingLocator().getWorkspaceEnsemblePortTypePort(epr));
            assertThrows(ServiceException.class, () -> new WorkspaceGroupServiceAddressingLocator().getWorkspaceGroupPortTypePort(epr));
            assertThrows(ServiceException.class, () -> new WorkspaceContextBrokerServiceAddressingLocator().getWorkspaceContextBrokerPortTypePort(epr));
        }
    }

    @Test
    public void locatorsGivePortsAtTheirOwnAddressOrAtUrl() throws Exception {
        String address = "http://localhost:8080/wsrf/services/";
        assertEquals(address + "WorkspaceEnsembleService", ((Stub) new WorkspaceEnsembleServiceLocator().getWorkspaceEnsemblePortTypePort())._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(address + "WorkspaceGroupService", ((Stub) new WorkspaceGroupServiceLocator().getWorkspaceGroupPortTypePort())._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(address + "WorkspaceContextBrokerService", ((Stub) new WorkspaceContextBrokerServiceLocator().getWorkspaceContextBrokerPortTypePort())._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        WorkspaceGroupPortType group = new WorkspaceGroupServiceLocator().getWorkspaceGroupPortTypePort(new URL(services + "WorkspaceGroupService"));
        assertThrows(WorkspaceUnknownFault.class, () -> group.start(new VoidType()));
    }

    @Test
    public void groupStartsShutsDownAndIsDestroyed() throws Exception {
        WorkspaceGroupPortType group = new WorkspaceGroupServiceAddressingLocator().getWorkspaceGroupPortTypePort(epr("WorkspaceGroupService", "a"));
        group.start(new VoidType());
        assertThrows(WorkspaceStartFault.class, () -> group.start(new VoidType()));
        group.shutdown(new WorkspaceShutdownRequest_Type());
        assertThrows(WorkspaceShutdownFault.class, () -> group.shutdown(new WorkspaceShutdownRequest_Type()));
        group.destroy(new Destroy());
        assertThrows(WorkspaceUnknownFault.class, () -> group.start(new VoidType()));
        assertThrows(ResourceUnknownFaultType.class, () -> group.destroy(new Destroy()));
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
        assertArrayEquals(new String[] {"x", "y"}, ensemble("a").report(report).events);
        assertArrayEquals(new String[] {"y"}, ensemble("b").report(report).events);
        ensemble("a").done(new org.mivato.messaging.gt4_0.generated.ensemble.VoidType());
        assertThrows(WorkspaceEnsembleFault.class, () -> ensemble("a").report(report));
        assertThrows(WorkspaceEnsembleFault.class, () -> ensemble("a").done(new org.mivato.messaging.gt4_0.generated.ensemble.VoidType()));
        ensemble("a").destroy(new Destroy());
        assertThrows(WorkspaceUnknownFault.class, () -> ensemble("a").report(report));
        assertThrows(ResourceUnknownFaultType.class, () -> ensemble("a").destroy(new Destroy()));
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
        data.value = "2";
        context("a").injectdata(data);
        RetrieveResponse_Type retrieved = context("a").retrieve(new RetrieveSend_Type());
        assertFalse(retrieved.complete);
        assertEquals("n1n2", retrieved.data[0].name + retrieved.data[0].value + retrieved.data[1].name + retrieved.data[1].value);
        context("a").lock(new VoidType());
        assertTrue(context("a").retrieve(new RetrieveSend_Type()).complete);
        assertThrows(WorkspaceContextualizationFault.class, () -> context("a").injectdata(data));
        assertNull(context("b").retrieve(new RetrieveSend_Type()).data);
        assertThrows(WorkspaceContextualizationFault.class, () -> context("c").lock(new VoidType()));
    }

    static String[] query(String key, String expression) throws Exception {
        QueryResourceProperties_Element query = new QueryResourceProperties_Element();
        query.queryExpression = expression;
        return context(key).queryResourceProperties(query).values;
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
        assertArrayEquals(new String[] {"h1", "h2"}, context("b").identities(new IdentitiesSend_Type()).hosts);
        assertArrayEquals(new String[] {"failed"}, context("b").getResourceProperty(DocumentLiteral.qname(VoidType.class, "errorExiting")).values);
        assertArrayEquals(new String[] {"false"}, context("b").getResourceProperty(DocumentLiteral.qname(VoidType.class, "locked")).values);
        assertArrayEquals(new String[] {"h1"}, query("b", "//okExiting"));
        assertThrows(InvalidResourcePropertyQNameFaultType.class, () -> context("b").getResourceProperty(new QName("locked")));
        assertThrows(InvalidQueryExpressionFaultType.class, () -> query("b", "//["));
        assertThrows(QueryEvaluationErrorFaultType.class, () -> query("b", "count(//okExiting)"));
        assertThrows(org.oasis.wsrf.properties.ResourceUnknownFaultType.class, () -> query("c", "//locked"));
    }
}

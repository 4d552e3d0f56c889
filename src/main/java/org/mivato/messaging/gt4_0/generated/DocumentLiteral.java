/*
 * Sends each binding stub call as one Axis Call. invoke finds the caller-named method on the
 * stub's first interface and names the operation after that interface's package. It registers the
 * parameter and return classes, with the classes of their public fields, as beans in the Call's
 * type mapping. It then copies the stub's properties and endpoint onto the Call and sends the
 * single argument.
 */
package org.mivato.messaging.gt4_0.generated;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.client.*;
import org.apache.axis.encoding.TypeMapping;
import org.apache.axis.encoding.ser.*;

/** The binding stubs' Axis call: document/literal, one XML namespace per Java package. */
public class DocumentLiteral {

    /**
     * For example, a class in package p with local part "x" gives {urn:p}x.
     */
    public static QName qname(Class c, String localPart) {
        return new QName("urn:" + c.getPackage().getName(), localPart);
    }

    /** The XML type of c; registers c, and its fields' classes, as beans where unknown. */
    private static QName type(Class c, TypeMapping types) {
        QName type = types.getTypeQName(c);
        if (type == null) {
            type = qname(c, c.getSimpleName());
            // Registering before walking the fields means a class reached again through a cycle is
            // found by the lookup above, and the recursion stops.
            types.register(c, type, new BeanSerializerFactory(c, type), new BeanDeserializerFactory(c, type));
            for (java.lang.reflect.Field field : c.getFields()) {
                // Only public fields are walked, and an array field registers its element class:
                // RetrieveResponse_Type.data registers InjectData_Type.
                type(field.getType().isArray() ? field.getType().getComponentType() : field.getType(), types);
            }
        }
        return type;
    }

    /** Calls the named operation of the stub's PortType, the stub's properties on the Call. */
    public static Object invoke(Stub stub, String name, Object argument) throws RemoteException {
        Call call = new Call((Service) stub._getService());
        for (Method method : stub.getClass().getInterfaces()[0].getMethods()) {
            if (method.getName().equals(name)) {
                call.setOperationName(qname(method.getDeclaringClass(), name));
                call.setOperationStyle("document");
                call.addParameter(call.getOperationName(), type(method.getParameterTypes()[0], call.getTypeMapping()), method.getParameterTypes()[0], ParameterMode.IN);
                call.setReturnType(type(method.getReturnType(), call.getTypeMapping()), method.getReturnType());
            }
        }
        stub._getPropertyNames().forEachRemaining(key -> call.setProperty((String) key, stub._getProperty((String) key)));
        call.setTargetEndpointAddress((String) stub._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        return call.invoke(new Object[] {argument});
    }
}

package org.mivato.messaging.gt4_0.generated;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.client.Call;
import org.apache.axis.client.Stub;
import org.apache.axis.constants.*;
import org.apache.axis.description.*;
import org.apache.axis.encoding.ser.*;

/**
 * The wire of the three services, for the binding stubs and the container: document/literal, one
 * body element named after the operation (reply: name + "Response"), one namespace per Java package.
 */
public class DocumentLiteral {

    public static QName qname(Class c, String localPart) {
        return new QName("urn:" + c.getPackage().getName(), localPart);
    }

    /** The operation of a PortType method, its beans registered with types. */
    public static OperationDesc operation(Method method, TypeMapping types) {
        Class in = method.getParameterTypes()[0];
        QName element = qname(method.getDeclaringClass(), method.getName());
        OperationDesc operation = new OperationDesc(method.getName(), new ParameterDesc[] {
            new ParameterDesc(element, ParameterDesc.IN, type(in, types), in, false, false)},
            qname(method.getDeclaringClass(), method.getName() + "Response"));
        operation.setReturnType(type(method.getReturnType(), types));
        operation.setReturnClass(method.getReturnType());
        operation.setStyle(Style.DOCUMENT);
        operation.setUse(Use.LITERAL);
        operation.setMethod(method);
        operation.setElementQName(element);
        return operation;
    }

    private static QName type(Class c, TypeMapping types) {
        if (c == QName.class) {
            return Constants.XSD_QNAME;
        }
        QName type = qname(c, c.getSimpleName());
        types.register(c, type, new BeanSerializerFactory(c, type), new BeanDeserializerFactory(c, type));
        for (java.lang.reflect.Field field : c.getFields()) {
            Class f = field.getType().isArray() ? field.getType().getComponentType() : field.getType();
            if (!f.isPrimitive() && !f.getName().startsWith("java")) {
                type(f, types);
            }
        }
        return type;
    }

    /** Calls the named operation of the stub's PortType, with the stub's properties on the Call. */
    public static Object invoke(Stub stub, String name, Object argument) throws RemoteException {
        Call call;
        try {
            call = stub._createCall();
        } catch (ServiceException e) {
            throw new AxisFault("Failure trying to get the Call object", e);
        }
        call.setEncodingStyle("");
        for (Method method : stub.getClass().getInterfaces()[0].getMethods()) {
            if (method.getName().equals(name)) {
                call.setOperation(operation(method, call.getTypeMapping()));
                call.setOperationName(qname(method.getDeclaringClass(), name));
            }
        }
        for (java.util.Iterator names = stub._getPropertyNames(); names.hasNext();) {
            String key = (String) names.next();
            call.setProperty(key, stub._getProperty(key));
        }
        call.setTargetEndpointAddress((String) stub._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
        return call.invoke(new Object[] {argument});
    }
}

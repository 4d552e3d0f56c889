/*
 * Name and value pair: injectdata sends one, and retrieve returns an array.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class InjectData_Type {
    public String name;
    public String value;
}

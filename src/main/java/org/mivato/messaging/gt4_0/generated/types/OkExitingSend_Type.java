/*
 * Bean with one host, the argument of okExiting.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class OkExitingSend_Type {
    public String host;
}

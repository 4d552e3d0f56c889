/*
 * Bean holding a host and its error message, the argument of errorExiting.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class ErrorExitingSend_Type {
    public String host;
    public String errorMessage;
}

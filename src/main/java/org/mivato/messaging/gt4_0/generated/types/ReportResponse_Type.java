/*
 * Bean that report returns, holding an events array.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class ReportResponse_Type {
    public String[] events;
}

/*
 * Bean carrying one event string, the argument of report.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class ReportSend_Type {
    public String event;
}

/*
 * Bean that retrieve returns: a completeness flag plus the injected pairs.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class RetrieveResponse_Type {
    public boolean complete;
    public InjectData_Type[] data;
}

/*
 * Bean that identities returns, listing hosts in an array.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class IdentitiesResponse_Type {
    public String[] hosts;
}

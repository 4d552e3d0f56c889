// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class GetResourcePropertyResponse {
    public String[] values;
}

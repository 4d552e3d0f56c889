// Stand-in for the WSRF container's type of this name.
package org.oasis.wsrf.properties;

public class QueryResourcePropertiesResponse {
    public String[] values;
}

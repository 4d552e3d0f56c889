// Stand-in for the WSRF container's type of this name.
package org.oasis.wsrf.properties;

public class QueryResourceProperties_Element {
    public String queryExpression;
}

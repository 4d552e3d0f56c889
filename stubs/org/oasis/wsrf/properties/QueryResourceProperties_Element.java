// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class QueryResourceProperties_Element {
    public String queryExpression;
}

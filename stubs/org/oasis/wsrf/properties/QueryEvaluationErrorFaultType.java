// Stand-in for a WSRF type.
package org.oasis.wsrf.properties;

public class QueryEvaluationErrorFaultType extends org.apache.axis.AxisFault {
}

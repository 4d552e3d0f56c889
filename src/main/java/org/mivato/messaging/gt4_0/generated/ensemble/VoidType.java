/*
 * Empty bean for the ensemble port's done, which carries no data.
 */
package org.mivato.messaging.gt4_0.generated.ensemble;

public class VoidType {
}

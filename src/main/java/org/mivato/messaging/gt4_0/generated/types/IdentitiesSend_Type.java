/*
 * Empty bean, the identities request, which carries no fields.
 */
package org.mivato.messaging.gt4_0.generated.types;

public class IdentitiesSend_Type {
}

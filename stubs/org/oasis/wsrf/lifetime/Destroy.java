// Stand-in for the WSRF container's type of this name.
package org.oasis.wsrf.lifetime;

public class Destroy {
}

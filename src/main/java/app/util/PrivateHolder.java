/*
 * The public constructor takes a ConstructorMarker2 and delegates to the private one.
 */
package app.util;

public final class PrivateHolder {
    private PrivateHolder() {
    }

    public PrivateHolder(ConstructorMarker2 constructorMarker) {
        this();
    }
}

/*
 * A final class whose only public constructor takes a ConstructorMarker and delegates to the
 * private no-argument one.
 */
package app.util;

public final class PrivateConstructorHolder {
    private PrivateConstructorHolder() {
    }

    public PrivateConstructorHolder(ConstructorMarker marker) {
        this();
    }
}

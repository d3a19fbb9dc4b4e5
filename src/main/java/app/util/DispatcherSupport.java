/*
 * Has no state or behaviour; instances come only through the marker constructor.
 */
package app.util;

public final class DispatcherSupport {
    private DispatcherSupport() {
    }

    public DispatcherSupport(ConstructorMarker2 constructorMarker2) {
        this();
    }
}

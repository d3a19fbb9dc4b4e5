/*
 * Marker element whose public constructor only delegates to the private one.
 */
package app.util;

public final class NonInstantiable implements ElementMarker<Message2> {
    private NonInstantiable() {
    }

    public NonInstantiable(ConstructorMarker2 marker) {
        this();
    }
}

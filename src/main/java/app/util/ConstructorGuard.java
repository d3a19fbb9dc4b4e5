/*
 * The public constructor takes a ConstructorMarker2 and only delegates to the empty private one.
 */
package app.util;

public final class ConstructorGuard {
    private ConstructorGuard() {
    }

    public ConstructorGuard(ConstructorMarker2 marker) {
        this();
    }

}

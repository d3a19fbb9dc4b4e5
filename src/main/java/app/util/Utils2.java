/*
 * Non-instantiable holder whose marker constructor only delegates to the private one.
 */
package app.util;

public final class Utils2 {
    private Utils2() {
    }

    public Utils2(ConstructorMarker2 marker) {
        this();
    }
}

/*
 * Holds no state; the marker constructor ignores its argument and delegates to the private
 * constructor.
 */
package app.util;

public final class UtilityHolder {
    private UtilityHolder() {}

    public UtilityHolder(ConstructorMarker marker) {
        this();
    }
}

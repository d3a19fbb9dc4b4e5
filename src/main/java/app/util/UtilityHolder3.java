/*
 * An empty class; the public constructor taking ConstructorMarker2 only delegates to the private
 * no-argument one.
 */
package app.util;

public final class UtilityHolder3 {
    public UtilityHolder3(ConstructorMarker2 constructorMarker) {
        this();
    }

    private UtilityHolder3() {
    }
}

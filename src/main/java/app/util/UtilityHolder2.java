package app.util;

/**
 * Non-instantiable holder; the marker constructor only delegates to the private one.
 */
public final class UtilityHolder2 {

    private UtilityHolder2() {}

    public UtilityHolder2(ConstructorMarker marker) {
        this();
    }
}

/*
 * An empty final class whose public constructor ignores its DefaultMarker and calls the private
 * constructor.
 */
package app.util;

public final class UtilityHolderA {
    public UtilityHolderA(DefaultMarker marker) {
        this();
    }

    private UtilityHolderA() {

    }
}

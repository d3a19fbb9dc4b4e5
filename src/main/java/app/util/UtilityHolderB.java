/*
 * An empty final class whose public constructor ignores its DefaultMarker and calls the private
 * constructor.
 */
package app.util;

public final class UtilityHolderB {
    public UtilityHolderB(DefaultMarker marker) {
        this();
    }

    private UtilityHolderB() {

    }
}

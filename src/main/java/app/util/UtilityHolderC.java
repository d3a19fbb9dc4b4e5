/*
 * An empty final class whose public constructor ignores its DefaultMarker and calls the private
 * constructor.
 */
package app.util;

public final class UtilityHolderC {
    public UtilityHolderC(DefaultMarker marker) {
        this();
    }

    private UtilityHolderC() {

    }
}

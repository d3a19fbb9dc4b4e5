/*
 * Holds no state; the marker constructor only calls the private one.
 */
package app.util;

/** The companion of LongProgression. */
public final class ProgressionCompanion {
    private ProgressionCompanion() {
    }

    public ProgressionCompanion(ConstructorMarker marker) {
        this();
    }
}

package app.util;

/** Marks the synthetic constructors of the app's constants holders; callers pass null. */
public final class SyntheticMarker {
    private SyntheticMarker() {
    }

    public SyntheticMarker(DefaultMarker marker) {
        this();
    }
}

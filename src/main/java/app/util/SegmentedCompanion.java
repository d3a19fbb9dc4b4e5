package app.util;

/**
 * The companion of {@link SegmentedByteString}.
 */
public final class SegmentedCompanion {
    private SegmentedCompanion() {
    }

    public SegmentedCompanion(ConstructorMarker2 marker) {
        this();
    }
}

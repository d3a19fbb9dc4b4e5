package app.util;

/**
 * The companion of {@link CountRecord}.
 */
public final class CountRecordCompanion {
    private CountRecordCompanion() {
    }

    public CountRecordCompanion(ConstructorMarker2 marker) {
        this();
    }
}

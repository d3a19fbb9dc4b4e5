package app.util;

/**
 * The companion of {@link SafeLazy}.
 */
public final class SafeLazyCompanion {
    private SafeLazyCompanion() {
    }

    public SafeLazyCompanion(DefaultConstructorMarker marker) {
        this();
    }
}

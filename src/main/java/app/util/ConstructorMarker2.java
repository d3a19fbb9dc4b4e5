package app.util;

/**
 * Marks the synthetic constructors that take default arguments; it is never created, callers pass
 * null.
 */
public final class ConstructorMarker2 {
    private ConstructorMarker2() {
    }
}

package app.util;

/**
 * Marks the constructor of a companion object; never created, callers pass null.
 */
public final class CompanionMarker {
    private CompanionMarker() {
    }
}

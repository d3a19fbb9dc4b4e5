package app.util;

/**
 * Marks the constructor of a changes token builder that its message calls; never created, callers
 * pass null.
 */
public final class ChangesTokenMarker {
    private ChangesTokenMarker() {
    }
}

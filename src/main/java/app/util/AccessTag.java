package app.util;

/**
 * Marks the synthetic constructors that only the declaring class's own code calls.
 */
public final class AccessTag {

    private AccessTag() {
    }
}

package app.util;

/**
 * Marks the synthetic constructors that take default arguments; never instantiated, always null.
 */
public final class DefaultsMarker {

    private DefaultsMarker() {
    }
}

package app.util;

/**
 * Marks the constructors that take their omitted arguments' defaults; never instantiated.
 */
public final class Holder {

    private Holder() {
    }
}

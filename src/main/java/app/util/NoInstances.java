package app.util;

/**
 * Member-less class; instances come only through the marker constructor.
 */
public final class NoInstances {

    private NoInstances() {
    }

    public NoInstances(ConstructorMarker marker) {
        this();
    }
}

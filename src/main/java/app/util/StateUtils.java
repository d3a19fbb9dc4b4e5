package app.util;

/**
 * Only instantiable through the AccessMarker constructor, because the no-argument one is private.
 */
public final class StateUtils {

    private StateUtils() {}

    /** Accessor constructor; delegates to the private one. */
    public StateUtils(AccessMarker marker) {
        this();
    }

}

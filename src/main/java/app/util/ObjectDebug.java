package app.util;

/** The short forms by which debug strings name an object: its class's simple name, its hash in hex. */
public final class ObjectDebug {

    private ObjectDebug() {
    }

    public static String getClassSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}

package app.util;

/**
 * A value with one shared empty instance, which its companion hands out as EMPTY.
 */
public final class SharedEmpty {

    public static final AlertTableDefaults Companion = new AlertTableDefaults(null);
    private static final SharedEmpty EMPTY = new SharedEmpty();

    private SharedEmpty() {
    }

    public static SharedEmpty access$getEMPTY$cp() {
        return EMPTY;
    }
}

package app.util;

/**
 * The shared empty value its holder hands out.
 */
public final class EmptyValue {

    private static final EmptyValue EMPTY = new EmptyValue();

    private EmptyValue() {
    }

    public static EmptyValue access$getEMPTY$cp() {
        return EMPTY;
    }
}

package app.util;

/**
 * The part length that CompatUtils.isValidLine checks a line's parts against.
 */
public final class LengthHolder {

    public static int maxLength;

    private LengthHolder() {
    }
}

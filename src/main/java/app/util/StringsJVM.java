package app.util;

/**
 * String helpers of the text functions.
 */
public final class StringsJVM {

    private StringsJVM() {
    }

    /**
     * The part of the text that the range covers (both ends included).
     */
    public static String substring(CharSequence text, Delimiter range) {
        return text.subSequence(range.getStart(), range.getEndInclusive() + 1).toString();
    }
}

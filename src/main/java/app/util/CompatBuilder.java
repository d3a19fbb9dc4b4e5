package app.util;

/**
 * Builds a notification; its texts are cut to the length that a notification shows.
 */
public class CompatBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public static CharSequence limitCharSequenceLength(CharSequence cs) {
        if (cs == null) {
            return cs;
        }
        if (cs.length() > MAX_CHARSEQUENCE_LENGTH) {
            cs = cs.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return cs;
    }
}

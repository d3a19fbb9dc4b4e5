package app.util;

/**
 * The checks that compiled Kotlin code makes: a parameter that must not be null, and equality
 * that allows null.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

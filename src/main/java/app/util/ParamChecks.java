/*
 * Throws NullPointerException when a value is null, with the given message or one naming the
 * parameter; a non-null value returns with no effect.
 */
package app.util;

/**
 * The null checks that compiled code calls inline.
 */
public final class ParamChecks {

    private ParamChecks() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}

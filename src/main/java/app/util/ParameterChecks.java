package app.util;

/**
 * The parameter null check that compiled code calls on entry.
 */
public final class ParameterChecks {

    private ParameterChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}

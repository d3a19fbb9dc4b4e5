/*
 * The null checks throw NullPointerException, with a message built from the given name or
 * expression or with none. The other helpers compare values without tripping on null, or throw
 * when a property is read before it is set.
 */
package app.util;

/**
 * The null checks and comparisons that compiled code calls inline.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * For example, a null for paramName "context" gives the message "Parameter specified as
     * non-null is null: context".
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }

    /**
     * Delegates, so both method names produce the same message.
     */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    /**
     * Two nulls are equal, and a null first with a non-null second is not. Otherwise first's
     * equals decides, so the order of the arguments matters if equals is not symmetric.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Gives a negative, zero or positive result without the overflow that a subtraction such as
     * Integer.MIN_VALUE - 1 would cause.
     */
    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    // Marks where an inlined function's reified type was used; the type check follows it.
    public static void reifiedOperationMarker(int id, String typeParameter) {
    }

    /**
     * Always throws, naming the property in the message.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }
}

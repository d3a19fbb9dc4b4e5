package app.util;

/**
 * The answer of an atomic operation's condition that does not hold.
 */
public final class ConditionResult {
    private static final Object CONDITION_FALSE = new Object() {
        @Override
        public String toString() {
            return "CONDITION_FALSE";
        }
    };

    private ConditionResult() {
    }

    public static Object getCONDITION_FALSE() {
        return CONDITION_FALSE;
    }
}

package app.util;

/**
 * The outcome of a call, kept unboxed (the same as {@link Result}).
 */
public final class CallResult {
    public static final ResultHelper Companion = Result.Companion;

    private CallResult() {
    }

    public static Object constructor_impl(Object value) {
        return Result.constructor_impl(value);
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return Result.exceptionOrNull_impl(value);
    }
}

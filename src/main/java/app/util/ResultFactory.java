package app.util;

/**
 * Makes failed outcomes and rethrows them (see {@link ResultKt}).
 */
public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}

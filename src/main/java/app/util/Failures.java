package app.util;

/**
 * Makes failed outcomes (see {@link ResultKt}).
 */
public final class Failures {
    private Failures() {
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}

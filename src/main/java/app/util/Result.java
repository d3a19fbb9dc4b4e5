package app.util;

import java.io.Serializable;

/**
 * The outcome of an operation, kept unboxed: the value itself on success, or a {@link Failure}
 * that holds what was thrown.
 */
public final class Result {
    public static final ResultHelper Companion = new ResultHelper(null);

    private Result() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    /** A failed outcome. */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}

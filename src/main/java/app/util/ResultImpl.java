package app.util;

/**
 * An outcome boxed as an object (see {@link Result}, which keeps it unboxed).
 */
public final class ResultImpl {
    public static final ResultHelper Companion = Result.Companion;

    public final Object value;

    private ResultImpl(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return Result.constructor_impl(value);
    }

    public static ResultImpl box_impl(Object value) {
        return new ResultImpl(value);
    }
}

/*
 * Wraps a thrown exception in a Result.Failure, and throws that exception again when an unboxed
 * result turns out to be a Failure; any other value passes through throwOnFailure untouched.
 */
package app.util;

/**
 * Makes failed outcomes and rethrows them.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            // Fixing T to RuntimeException lets a checked exception escape without a throws
            // clause.
            ResultKt.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast to T is erased at runtime, so t is thrown as it is, whatever its type.
        throw (T) t;
    }
}

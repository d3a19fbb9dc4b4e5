package app.util;

import java.util.concurrent.CompletionException;

/**
 * The handlers that pass a future's outcome on once it completes.
 */
public final class FutureHelper {

    private FutureHelper() {
    }

    // Completes the deferred value as the future completed: with its value, or with its failure
    // (the cause of a CompletionException).
    public static Object jobFailed(JobHandle deferred, Object value, Throwable exception) {
        if (exception == null) {
            deferred.complete(value);
        } else {
            Throwable cause = exception instanceof CompletionException && exception.getCause() != null
                    ? exception.getCause() : exception;
            deferred.completeExceptionally(cause);
        }
        return Unit.INSTANCE;
    }

    // Hands the future's value and failure to the function.
    public static Object functionFailed(BinaryFunction function, Object value, Throwable exception) {
        return function.invoke(value, exception);
    }
}

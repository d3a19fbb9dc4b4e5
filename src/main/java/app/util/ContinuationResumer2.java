/*
 * Completion callback, shaped as a BiFunction of result and error, that resumes a
 * ResumableCallback when an asynchronous stage finishes. A result with no error is resumed as a
 * success. An error is resumed as a failure, with a CompletionException swapped for its cause when
 * it has one.
 */
package app.util;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

public final class ContinuationResumer2<T> implements BiFunction {
    public volatile ResumableCallback<? super T> resumable;

    public ContinuationResumer2(ResumableCallback<? super T> continuation) {
        this.resumable = continuation;
    }

    @Override
    public Object apply(Object res, Object error) {
        Throwable err = (Throwable) error;
        // The volatile field is read once into a local, so the null check and the resume use the
        // same reference; null means nothing is resumed.
        ResumableCallback<? super T> continuation = this.resumable;
        if (continuation == null) {
            return Unit.INSTANCE;
        }
        if (err == null) {
            ResultHelper resultHelper = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(res));
        } else {
            // A CompletionException with a null cause is passed on as it is.
            CompletionException completionException = err instanceof CompletionException ? (CompletionException) err : null;
            if (completionException != null) {
                Throwable cause = completionException.getCause();
                if (cause != null) {
                    err = cause;
                }
            }
            ResultHelper resultHelper2 = Result.Companion;
            continuation.resumeWith(Result.constructor_impl(ResultFactory.createFailure(err)));
        }
        return Unit.INSTANCE;
    }
}

package app.util;

/**
 * A continuation that can be cancelled while it waits: its cancellation handlers then run and it
 * resumes with the cancellation.
 */
public interface CancellableContinuation<T> extends ResumableCallback<T> {
    /** Resumes with value on the current thread, whatever the dispatcher. */
    void resumeUndispatched(ServiceBase dispatcher, T value);

    void invokeOnCancellation(Function1<? super Throwable, Unit> handler);

    boolean cancel(Throwable cause);

    default void resume(T value) {
        resumeWith(Result.constructor_impl(value));
    }

    default void resumeWithException(Throwable exception) {
        resumeWith(ResultKt.createFailure(exception));
    }
}

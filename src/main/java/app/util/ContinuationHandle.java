package app.util;

/**
 * A cancellable continuation as the code that resumes it with a deferred result sees it.
 */
public interface ContinuationHandle<T> extends CancellableContinuation<T> {
}

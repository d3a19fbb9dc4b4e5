package app.util;

/**
 * A cancellable continuation as the callbacks that resume it see it.
 */
public interface ContinuationHost<T> extends CancellableContinuation<T> {
}

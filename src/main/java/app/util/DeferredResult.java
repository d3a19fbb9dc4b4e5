package app.util;

/**
 * A deferred value whose result is read once it has completed.
 */
public interface DeferredResult<T> {

    T getCompleted();
}

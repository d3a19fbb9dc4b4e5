package app.util;

/**
 * A deferred value that is completed from outside: with a value, or with the failure that stopped
 * it.
 */
public interface JobHandle {

    boolean complete(Object value);

    boolean completeExceptionally(Throwable exception);
}

/*
 * Abstract base whose subclasses supply a retry delay and a numeric dispatcher.
 */
package app.util;

public abstract class RetryPolicy {

    public abstract long getRetryDelay();

    public abstract Object dispatch(int i, Object... p);
}

package app.util;

/**
 * A continuation: resumed once with the outcome of the call that suspended it.
 */
public interface Continuation<T> extends ResumableCallback<T> {
}

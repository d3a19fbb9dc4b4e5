package app.util;

/**
 * The continuation that a suspending block completes.
 */
public interface Completion<T> extends ResumableCallback<T> {
}

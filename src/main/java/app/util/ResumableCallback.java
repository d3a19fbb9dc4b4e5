package app.util;

/**
 * Callback that is resumed with the result of an asynchronous operation.
 *
 * @param <T> the result type
 */
public interface ResumableCallback<T> {
    /**
     * This takes Object, not T, so the result is not checked against the type parameter.
     */
    void resumeWith(Object result);
    CgmCommandItem getContext();
    Object dispatchCall(int p, Object... args);
}

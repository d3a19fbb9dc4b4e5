package app.util;

/**
 * A coroutine started in a parent context: it is the receiver of its block (its context) and
 * the completion that takes the block's outcome (an exception goes to the context's handler).
 * onStart runs when it starts.
 */
public abstract class ContinuationImpl2<T> implements ResumableCallback<T>, CoroutineContextHolder {
    private final CgmCommandItem context;

    public ContinuationImpl2(CgmCommandItem parentContext, boolean active) {
        this.context = parentContext;
    }

    protected void onStart() {
    }

    @Override
    public CgmCommandItem getContext() {
        return this.context;
    }

    @Override
    public CgmCommandItem getCoroutineContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            CoroutineErrors.handleCoroutineException(this.context, exception);
        }
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

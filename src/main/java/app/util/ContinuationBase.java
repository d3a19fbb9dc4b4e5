package app.util;

/**
 * A coroutine that runs in its own context and hands its outcome on to the continuation of the
 * code that started it (uCont).
 */
public abstract class ContinuationBase<T> implements ResumableCallback<T> {
    private final CgmCommandItem context;
    public final ResumableCallback<T> uCont;

    public ContinuationBase(CgmCommandItem context, ResumableCallback<? super T> uCont) {
        this.context = context;
        this.uCont = (ResumableCallback<T>) uCont;
    }

    @Override
    public CgmCommandItem getContext() {
        return this.context;
    }

    @Override
    public void resumeWith(Object result) {
        afterResume(result);
    }

    protected void afterResume(Object state) {
        this.uCont.resumeWith(state);
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

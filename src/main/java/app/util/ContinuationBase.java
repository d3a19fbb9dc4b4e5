package app.util;

/**
 * A coroutine (a job of its own, the child of its context's job) that runs in its own context and
 * hands its outcome on to the continuation of the code that started it (uCont).
 */
public abstract class ContinuationBase<T> extends DeferredBase<T> {
    public final ResumableCallback<T> uCont;

    public ContinuationBase(CgmCommandItem context, ResumableCallback<? super T> uCont) {
        super(context, true, true);
        this.uCont = (ResumableCallback<T>) uCont;
    }

    @Override
    protected void afterResume(Object state) {
        this.uCont.resumeWith(ResultRecovery.recoverResult(state, this.uCont));
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

package app.util;

import java.io.Serializable;

/**
 * The base of the compiled suspending functions: resuming one runs its invokeSuspend, and each
 * outcome that is not a suspension goes on to its completion (running a chain of these in a loop
 * rather than by recursion).
 */
public abstract class ReflectTarget2 implements ResumableCallback<Object>, Serializable {

    public final ResumableCallback<Object> completion;

    public ReflectTarget2(ResumableCallback<Object> completion) {
        this.completion = completion;
    }

    public final ResumableCallback<Object> getCompletion() {
        return completion;
    }

    protected abstract Object invokeSuspend(Object result);

    protected void releaseIntercepted() {
    }

    @Override
    public final void resumeWith(Object result) {
        ReflectTarget2 current = this;
        Object param = result;
        while (true) {
            ResumableCallback<Object> next = current.completion;
            Intrinsics.checkNotNull(next);
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable t) {
                outcome = ResultKt.createFailure(t);
            }
            current.releaseIntercepted();
            if (next instanceof ReflectTarget2) {
                current = (ReflectTarget2) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public Object dispatchCall(int p, Object... args) {
        return dispatch(p, args);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}

package app.util;

import java.util.concurrent.Executor;

/**
 * The callback that a call whose outcome is delivered on an executor hands its delegate.
 */
public final class CallHolder {
    public final ExecutorCall<?> wrapped;

    public CallHolder(ExecutorCall<?> wrapped) {
        this.wrapped = wrapped;
    }

    /** A call that delivers the outcome of its delegate on an executor. */
    public abstract static class ExecutorCall<T> implements Call<T> {
        public final Executor callbackExecutor;
        public final Call<T> delegate;

        protected ExecutorCall(Executor callbackExecutor, Call<T> delegate) {
            this.callbackExecutor = callbackExecutor;
            this.delegate = delegate;
        }
    }
}

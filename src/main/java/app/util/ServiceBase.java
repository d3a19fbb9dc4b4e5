package app.util;

/**
 * A coroutine dispatcher: the context element that intercepts continuations and resumes them
 * through dispatch (on the dispatcher's own threads), unless isDispatchNeeded lets them resume in
 * place.
 */
public abstract class ServiceBase extends ContextElement2 implements ContextElement {

    public static final DispatcherKey Key = new DispatcherKey();

    public ServiceBase() {
        super(ContextElement.Key);
    }

    public boolean isDispatchNeeded(CgmCommandItem context) {
        return true;
    }

    public abstract void dispatch(CgmCommandItem context, Runnable block);

    // A view of this dispatcher that runs at most the given number of its blocks at a time.
    public ServiceBase limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        return new WorkerDispatcher(this, parallelism);
    }

    @Override
    public <T> ResumableCallback<T> interceptContinuation(ResumableCallback<T> continuation) {
        return new ResumableCallback<T>() {
            @Override
            public void resumeWith(Object result) {
                CgmCommandItem context = continuation.getContext();
                if (isDispatchNeeded(context)) {
                    dispatch(context, () -> continuation.resumeWith(result));
                } else {
                    continuation.resumeWith(result);
                }
            }

            @Override
            public CgmCommandItem getContext() {
                return continuation.getContext();
            }

            @Override
            public Object dispatchCall(int p, Object... args) {
                return null;
            }
        };
    }

    @Override
    public void releaseInterceptedContinuation(ResumableCallback<?> continuation) {
    }

    // The key of the dispatchers: it finds the interceptor of a context when that is a dispatcher.
    public static final class DispatcherKey extends AbstractContextKey<ContextElement, ServiceBase> {
        DispatcherKey() {
            super(ContextElement.Key, SuggestionCastFunction.INSTANCE);
        }
    }
}

package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A cancellable continuation around the continuation of a suspended call. Whoever suspends reads
 * getResult: the outcome when the call was already resumed, else the suspended marker, and the
 * outcome then goes on to the delegate when it comes. Only the first outcome counts; a
 * cancellation runs the cancellation handlers and resumes with the cancellation exception.
 */
public abstract class CancellableContinuationImpl2<T> implements ContinuationHost<T>, ContinuationHandle<T> {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;

    public final ResumableCallback<? super T> delegate;
    public final int resumeMode;
    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private final List<Function1<? super Throwable, Unit>> cancellationHandlers = new ArrayList<>();
    private boolean completed;
    private Object result;

    public CancellableContinuationImpl2(ResumableCallback<? super T> delegate, int resumeMode) {
        this.delegate = delegate;
        this.resumeMode = resumeMode;
    }

    @Override
    public CgmCommandItem getContext() {
        return this.delegate.getContext();
    }

    /** The outcome when it has come, else the suspended marker (the outcome goes to the delegate). */
    public Object getResult() {
        if (this.decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(this.result);
        return this.result;
    }

    @Override
    public void resumeWith(Object outcome) {
        synchronized (this) {
            if (this.completed) {
                return;
            }
            this.completed = true;
            this.result = outcome;
        }
        if (!this.decision.compareAndSet(UNDECIDED, RESUMED)) {
            this.delegate.resumeWith(outcome);
        }
    }

    @Override
    public void resumeUndispatched(ServiceBase dispatcher, T value) {
        resumeWith(Result.constructor_impl(value));
    }

    @Override
    public void invokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        synchronized (this) {
            this.cancellationHandlers.add(handler);
        }
    }

    @Override
    public boolean cancel(Throwable cause) {
        List<Function1<? super Throwable, Unit>> handlers;
        synchronized (this) {
            if (this.completed) {
                return false;
            }
            handlers = new ArrayList<>(this.cancellationHandlers);
        }
        Throwable exception = cause != null ? cause : new CancellationException();
        for (Function1<? super Throwable, Unit> handler : handlers) {
            handler.invoke(cause);
        }
        resumeWith(ResultKt.createFailure(exception));
        return true;
    }

    /** The exception with which this continuation resumes when its parent job is cancelled. */
    public Throwable getContinuationCancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    protected String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

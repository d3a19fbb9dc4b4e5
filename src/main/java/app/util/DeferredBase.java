/*
 * Implements a job-backed coroutine whose state sits in four fields guarded by the object's
 * monitor: the handler list, the started flag, the cancel cause and the parent handle. Every path
 * to completion, whether resumeWith, complete, completeExceptionally or cancel, goes through
 * finish. Under the lock, finish records the state and takes a snapshot of the handlers, emptying
 * the list; outside the lock it reports any exception to the parent and then runs the snapshot.
 * cancel first runs the handlers that asked to hear of cancellation and then calls finish, so each
 * handler runs only once. await and join suspend by registering a completion handler that resumes
 * the caller.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A coroutine that is its own job: it runs in its parent's context (and is the child of the job
 * found there) and completes with the value it is resumed or completed with, or with an exception.
 * One started lazy (not active) becomes active on start. Cancelling completes it with the cause.
 * Handlers installed on it run once: those asked for on cancelling when it is cancelled, the rest
 * when it completes. A failure other than a cancellation cancels its parent.
 */
public abstract class DeferredBase<T> extends ContinuationOwner implements ChildJob, ResumableCallback<T> {
    /** The key a job stands under in a coroutine context. */
    public static final ElementMarker<Job> KEY = new ElementMarker<Job>() {
    };

    /**
     * This is the context given at construction; getContext returns it with this job added.
     */
    private final CgmCommandItem parentContext;
    /**
     * A handler is removed from this list either when it runs or when its disposable is called, so
     * it is never invoked twice.
     */
    private final List<Handler> handlers = new ArrayList<>();
    /**
     * The initial value comes from the active flag; a lazy job stays not started until start is
     * called.
     */
    private boolean started;
    /**
     * This is set only by the first successful cancel and never cleared; a non-null value means
     * the job is cancelling.
     */
    private Throwable cancelCause;
    /**
     * This stays null when initParentJob is false or when no job is found under KEY; finish then
     * skips reporting to a parent.
     */
    private ChildCancelHandle parentHandle;

    private static final class Handler {
        final boolean onCancelling;
        final Function1<? super Throwable, Unit> action;

        Handler(boolean onCancelling, Function1<? super Throwable, Unit> action) {
            this.onCancelling = onCancelling;
            this.action = action;
        }
    }

    public DeferredBase(CgmCommandItem parentContext, boolean initParentJob, boolean active) {
        this.parentContext = parentContext;
        this.started = active;
        Job parent = initParentJob ? parentContext.get(KEY) : null;
        if (parent != null) {
            // The parent is started before this job attaches to it, so a lazy parent does not stay
            // idle while it has a running child.
            parent.start();
            this.parentHandle = parent.attachChild(this);
        }
    }

    @Override
    public CgmCommandItem getContext() {
        return parentContext.plus(this);
    }

    /** Completes the job with the outcome of the coroutine's body, then hands it on. */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = CallResult.exceptionOrNull_impl(result);
        // A failed result is wrapped so that finish and the handlers can tell it from a value. For
        // example, a result holding an IOException is stored as CompletedExceptionally with that
        // cause, and a plain value is stored unchanged.
        Object state = failure == null ? result : new CompletedExceptionally(failure);
        finish(state);
        // The hook runs after finish has run every handler; by default it does nothing.
        afterResume(state);
    }

    protected void afterResume(Object state) {
    }

    @Override
    public Object dispatchCall(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public boolean complete(Object value) {
        return finish(value);
    }

    public boolean completeExceptionally(Throwable exception) {
        return finish(new CompletedExceptionally(exception));
    }

    /**
     * Returns false if the job has already completed, so the first completion wins and later ones
     * are ignored. The handlers are taken out while the lock is held but run after it is released,
     * so a handler that calls back into this job cannot deadlock on the monitor.
     */
    private boolean finish(Object state) {
        List<Handler> run;
        synchronized (this) {
            if (isCompleted()) {
                return false;
            }
            ContinuationOwner.continueCompleting(this, null, null, state);
            run = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
        if (parentHandle != null) {
            // Any exceptional state, including one that came from cancel, is passed to
            // childCancelled. The handle is then disposed whether the job failed or completed
            // normally.
            if (cause != null) {
                parentHandle.childCancelled(cause);
            }
            parentHandle.dispose();
        }
        for (Handler handler : run) {
            // On normal completion every handler receives a null cause.
            handler.action.invoke(cause);
        }
        return true;
    }

    private Throwable completionCause() {
        Object state = getState$kotlinx_coroutines_core();
        return state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
    }

    @Override
    public synchronized boolean start() {
        if (started || isCompleted()) {
            return false;
        }
        started = true;
        return true;
    }

    @Override
    public synchronized boolean isActive() {
        // A job that is cancelling but not yet finished counts as inactive.
        return started && !isCompleted() && cancelCause == null;
    }

    @Override
    public synchronized boolean isCancelled() {
        // Any exceptional completion counts as cancelled, not only a call to cancel: after
        // completeExceptionally with an IOException, this returns true.
        return cancelCause != null || completionCause() != null;
    }

    @Override
    public void cancel() {
        cancel((CancellationException) null);
    }

    @Override
    public void cancel(CancellationException cause) {
        // A null cause is replaced with a new CancellationException, so the handlers never see a
        // null cause from cancel.
        cancel((Throwable) (cause != null ? cause : new CancellationException()));
    }

    /**
     * Returns false if the job has already completed or been cancelled. Handlers registered for
     * cancelling are removed and run first, outside the lock, with the given cause. Then finish
     * completes the job exceptionally with that same cause and runs the remaining handlers, and
     * its result is what this method returns.
     */
    @Override
    public boolean cancel(Throwable cause) {
        List<Handler> run = new ArrayList<>();
        synchronized (this) {
            if (isCompleted() || cancelCause != null) {
                return false;
            }
            cancelCause = cause;
            for (Iterator<Handler> it = handlers.iterator(); it.hasNext(); ) {
                Handler handler = it.next();
                if (handler.onCancelling) {
                    run.add(handler);
                    it.remove();
                }
            }
        }
        for (Handler handler : run) {
            handler.action.invoke(cause);
        }
        return finish(new CompletedExceptionally(cause));
    }

    @Override
    public void parentCancelled(Job parentJob) {
        cancel(parentJob.getCancellationException());
    }

    @Override
    public synchronized CancellationException getCancellationException() {
        Throwable cause = cancelCause != null ? cancelCause : completionCause();
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        if (cause == null && !isCompleted()) {
            throw new IllegalStateException();
        }
        CancellationException exception = new CancellationException();
        exception.initCause(cause);
        return exception;
    }

    /**
     * Returns null after a normal completion; calling it before completion throws
     * IllegalStateException.
     */
    public Throwable getCompletionExceptionOrNull() {
        if (!isCompleted()) {
            throw new IllegalStateException();
        }
        return completionCause();
    }

    /**
     * The stored state is itself the completed value, so a normal completion returns it directly,
     * while an exceptional one throws its cause unwrapped.
     */
    public Object getCompletedInternal$kotlinx_coroutines_core() {
        if (!isCompleted()) {
            throw new IllegalStateException();
        }
        Throwable cause = completionCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        return getState$kotlinx_coroutines_core();
    }

    /** The value once completed (its exception thrown), else suspends until it completes. */
    public Object awaitInternal(ResumableCallback<?> continuation) {
        if (isCompleted()) {
            return getCompletedInternal$kotlinx_coroutines_core();
        }
        ResumableCallback<?> resumed = IntrinsicsKt.intercepted(continuation);
        invokeOnCompletion(cause -> {
            resumed.resumeWith(ResultRecovery.recoverResult(getState$kotlinx_coroutines_core(), resumed));
            return Unit.INSTANCE;
        });
        return CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public SelectClause<T> getOnAwaitInternal() {
        Object owner = this;
        return new SelectClause<T>() {
            @Override
            public RegistrationHandler<Action2<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellationConstructor() {
                return null;
            }

            @Override
            public RegistrationHandler<Object, Object, Object, Object> getProcessResFunc() {
                // A select on this deferred receives the raw state, so an exceptional state is
                // turned back into a throw here.
                return (clauseObject, param, result) -> {
                    if (result instanceof CompletedExceptionally) {
                        throw rethrow(((CompletedExceptionally) result).cause);
                    }
                    return result;
                };
            }

            @Override
            public RegistrationHandler<Object, Action2<?>, Object, Unit> getRegFunc() {
                return AwaitRegistrationFunction.INSTANCE;
            }

            @Override
            public Object getClauseObject() {
                return owner;
            }

            @Override
            public Object invoke(int op, Object... args) {
                return null;
            }
        };
    }

    @Override
    public Object join(ResumableCallback<? super Unit> continuation) {
        if (isCompleted()) {
            return Unit.INSTANCE;
        }
        ResumableCallback<? super Unit> resumed = IntrinsicsKt.intercepted(continuation);
        invokeOnCompletion(cause -> {
            resumed.resumeWith(Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        return CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public ClauseSelect getOnJoin() {
        return new SelectClause0Impl(this, SelectRegistrar.INSTANCE, null, 4, null);
    }

    @Override
    public Disposable2 invokeOnCompletion(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(false, true, handler);
    }

    @Override
    public Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler) {
        Throwable now;
        synchronized (this) {
            if (!isCompleted() && !(onCancelling && cancelCause != null)) {
                Handler entry = new Handler(onCancelling, handler);
                handlers.add(entry);
                return () -> {
                    synchronized (DeferredBase.this) {
                        handlers.remove(entry);
                    }
                };
            }
            now = isCompleted() ? completionCause() : cancelCause;
        }
        if (invokeImmediately) {
            handler.invoke(now);
        }
        return () -> {
        };
    }

    @Override
    public ChildCancelHandle attachChild(ChildJob child) {
        ChildHandleNode node = new ChildHandleNode(child);
        node.setJob(this);
        // The child node is registered as a cancelling handler, so it runs with the cause as soon
        // as this job is cancelled, or when this job completes. If this job is already done, it
        // runs at once.
        invokeOnCompletion(true, true, node);
        return node;
    }

    @Override
    public Job getParent() {
        // The parent is known only through the handle, so a job with no parent answers null.
        return parentHandle != null ? parentHandle.getParent() : null;
    }

    @Override
    public synchronized ValueIterable<Job> getChildren() {
        List<Job> children = new ArrayList<>();
        for (Handler handler : handlers) {
            if (handler.action instanceof ChildHandleNode) {
                children.add(((ChildHandleNode) handler.action).childJob);
            }
        }
        return new ValueIterable<Job>() {
            @Override
            public Object dispatch(int n, Object... objects) {
                return null;
            }

            @Override
            public Iterator<Job> iterator() {
                return children.iterator();
            }
        };
    }

    @Override
    public Job plus(Job other) {
        // Combining with another job keeps only the other job.
        return other;
    }

    @Override
    public ElementMarker<?> getKey() {
        return KEY;
    }

    @Override
    public <E extends ContextElement3> E get(ElementMarker<E> key) {
        return ContextFunctions.get(this, key);
    }

    @Override
    public <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> operation) {
        return ContextFunctions.fold(this, initial, operation);
    }

    @Override
    public CgmCommandItem plus(CgmCommandItem context) {
        return ContextFunctions.plus(this, context);
    }

    @Override
    public CgmCommandItem minusKey(ElementMarker<?> key) {
        return ContextFunctions.minusKey(this, key);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }

    public Object dispatchAny(int selector, Object... args) {
        return dispatch(selector, args);
    }

    // Rethrows any throwable without declaring it
    private static <X extends Throwable> RuntimeException rethrow(Throwable thrown) throws X {
        throw (X) thrown;
    }
}

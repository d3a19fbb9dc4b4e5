package app.util;

import java.util.concurrent.CancellationException;

/**
 * The state holder of a job: active until it completes with its final state (a value, or a
 * CompletedExceptionally). Select clauses on the job's completion (awaiting its value, joining it)
 * are selected at once when it has completed, else when it completes.
 */
public abstract class ContinuationOwner implements Job {
    private volatile Object state;
    private volatile boolean completed;

    public Object getState$kotlinx_coroutines_core() {
        return this.state;
    }

    private boolean isIncomplete() {
        return !this.completed;
    }

    @Override
    public boolean isCompleted() {
        return this.completed;
    }

    /** A child failed: its own cancellation leaves this job be, any other failure cancels it. */
    public boolean childCancelled(Throwable cause) {
        return cause instanceof CancellationException || cancel(cause);
    }

    /** Completes a finishing job, its last child being done, with its final state. */
    public static void continueCompleting(ContinuationOwner owner, ChildHandleState finishing, ChildHandleNode child,
            Object proposedUpdate) {
        owner.state = proposedUpdate;
        owner.completed = true;
    }

    public static void access$onAwaitInternalRegFunc(ContinuationOwner owner, Action2 select, Object ignoredParam) {
        if (!owner.isIncomplete()) {
            select.trySelect(owner, owner.state);
            return;
        }
        owner.invokeOnCompletion(new SelectResumer(owner, select));
    }

    public static void access$registerSelectForOnJoin(ContinuationOwner owner, Action2 select, Object ignoredParam) {
        if (!owner.isIncomplete()) {
            select.trySelect(owner, Unit.INSTANCE);
            return;
        }
        owner.invokeOnCompletion(throwable -> {
            select.trySelect(owner, Unit.INSTANCE);
            return Unit.INSTANCE;
        });
    }
}

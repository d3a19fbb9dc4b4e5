package app.util;

import java.util.concurrent.CancellationException;

/**
 * A cancellable piece of background work with a life cycle (active, completing, cancelled,
 * completed), its children, and the handlers run when it completes. It is an element of the
 * context it runs in.
 */
public interface Job extends ContextElement3 {

    boolean start();

    boolean isActive();

    boolean isCancelled();

    boolean isCompleted();

    void cancel();

    void cancel(CancellationException cause);

    boolean cancel(Throwable cause);

    CancellationException getCancellationException();

    Job getParent();

    ValueIterable<Job> getChildren();

    ChildCancelHandle attachChild(ChildJob child);

    Object join(ResumableCallback<? super Unit> continuation);

    ClauseSelect getOnJoin();

    Disposable2 invokeOnCompletion(Function1<? super Throwable, Unit> handler);

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately,
            Function1<? super Throwable, Unit> handler);

    Job plus(Job other);
}

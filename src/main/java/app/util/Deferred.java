/*
 * Declares a Job whose completion carries a value of type T. Beyond the Job members it
 * re-declares, it adds await, which takes a ResumableCallback and returns an Object. It also adds
 * getCompleted and getCompletionExceptionOrNull to read a finished outcome, and getOnAwait to
 * expose the result as a SelectClause. A dispatch(int, Object...) hook is declared as well.
 */
package app.util;

import java.util.concurrent.CancellationException;

public interface Deferred<T> extends Job {
    @Override
    ChildCancelHandle attachChild(ChildJob childJob);

    /**
     * Returns Object rather than T, so callers must cast whatever the implementation hands back.
     */
    Object await(ResumableCallback<? super T> resumableCallback);

    @Override
    void cancel();

    @Override
    void cancel(CancellationException cancellationException);

    @Override
    boolean cancel(Throwable cause);

    @Override
    <R> R fold(R initial, BinaryFunction<? super R, ? super ContextElement3, ? extends R> binaryFunction);

    @Override
    <E extends ContextElement3> E get(ElementMarker<E> elementMarker);

    @Override
    CancellationException getCancellationException();

    @Override
    ValueIterable<Job> getChildren();

    T getCompleted();

    /**
     * Gives the failure cause if there is one; null means there is no exception to report.
     */
    Throwable getCompletionExceptionOrNull();

    @Override
    ElementMarker<?> getKey();

    SelectClause<T> getOnAwait();

    @Override
    ClauseSelect getOnJoin();

    @Override
    Job getParent();

    @Override
    Disposable2 invokeOnCompletion(Function1<? super Throwable, Unit> function1);

    @Override
    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> function1);

    @Override
    boolean isActive();

    @Override
    boolean isCancelled();

    @Override
    boolean isCompleted();

    @Override
    Object join(ResumableCallback<? super Unit> resumableCallback);

    @Override
    CgmCommandItem minusKey(ElementMarker<?> elementMarker);

    @Override
    CgmCommandItem plus(CgmCommandItem cgmCommandItem);

    @Override
    Job plus(Job job);

    @Override
    boolean start();

    @Override
    Object dispatch(int opcode, Object... args);
}

package app.util;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Resumes a suspended caller with the result or the error of a platform call; only the first
 * outcome is delivered.
 */
public final class OutcomeReceiverWrapper<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    public final ResumableCallback<? super R> continuation;

    public OutcomeReceiverWrapper(ResumableCallback<? super R> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.constructor_impl(result));
        }
    }

    @Override
    public void onError(E error) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(error)));
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}

/*
 * A Runnable that, when run, delivers a stored exception as a failed Result to a stored callback.
 * The callback is first passed through IntrinsicsKt.intercepted, so resumption goes through
 * whatever it returns rather than the raw callback. The method returns null in every case.
 */
package app.util;

public final class FailureResumer implements Runnable {

    public final ResumableCallback continuation;

    public final Exception exception;

    public FailureResumer(ResumableCallback continuation, Exception exception) {
        this.continuation = continuation;
        this.exception = exception;
    }

    @Override
    public final void run() {
        dispatchImpl(439226);
    }

    // Runs the body selected by methodId, reduced by a divisor taken from DispatchSeed.
    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ DispatchSeed.value())) {
            case 3724:
                // The callback is resumed through the intercepted wrapper, and the exception is
                // wrapped with ResultKt.createFailure, so the receiver sees a failure Result
                // rather than a thrown exception.
                ResumableCallback $this$tryResumeWithException$iv = IntrinsicsKt.intercepted(continuation);
                Exception exception = this.exception;
                ResultHelper companion = Result.Companion;
                $this$tryResumeWithException$iv.resumeWith(Result.constructor_impl(ResultKt.createFailure(exception)));
                return null;
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}

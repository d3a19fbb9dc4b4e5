/*
 * Bridges a Guava FutureCallback onto a DeferredValue. onSuccess and onFailure forward their
 * argument to the private handle method with a numeric code, and handle picks a branch from that
 * code reduced modulo a divisor derived from DispatchKeys.key(). One branch completes $deferred
 * with the value and the other completes it exceptionally. Each wraps the call in a CallResult, so
 * a throw during completion goes to CoroutineErrors under EmptyContext instead of escaping the
 * callback.
 */
package app.util;

import com.google.common.util.concurrent.FutureCallback;

public final class DeferredCallback implements FutureCallback {
    /**
     * Set once by the constructor; both completion branches write to this one DeferredValue.
     */
    public final DeferredValue $deferred;

    public DeferredCallback(DeferredValue deferred) {
        $deferred = deferred;
    }

    // Completes the deferred value; a failure while completing is reported as a coroutine exception.
    private Object handle(int op, Object... args) {
        // The divisor is computed on every call from DispatchKeys.key(), so the branch a given
        // code reaches depends on that key. Any remainder other than the two cases falls to
        // default and does nothing.
        switch (op % (0xc90034ea ^ DispatchKeys.key())) {
            case 2905:
                {
                    Throwable error = (Throwable) args[0];
                    DeferredValue deferred = $deferred;
                    Object outcome;
                    try {
                        ResultHelper companion = CallResult.Companion;
                        outcome = CallResult.constructor_impl(deferred.completeExceptionally(error));
                    } catch (Throwable failure) {
                        ResultHelper companion = CallResult.Companion;
                        outcome = CallResult.constructor_impl(Failures.createFailure(failure));
                    }
                    // exceptionOrNull_impl yields null when the try body returned normally. The
                    // handler therefore runs only for a throw from completeExceptionally itself,
                    // not for the error being delivered.
                    Throwable thrown = CallResult.exceptionOrNull_impl(outcome);
                    if (thrown != null) {
                        CoroutineErrors.handleCoroutineException(EmptyContext.INSTANCE, thrown);
                    }
                    break;
                }
            case 3148:
                {
                    Object value = args[0];
                    DeferredValue deferred = $deferred;
                    Object outcome;
                    try {
                        ResultHelper companion = CallResult.Companion;
                        outcome = CallResult.constructor_impl(deferred.complete(value));
                    } catch (Throwable failure) {
                        ResultHelper companion = CallResult.Companion;
                        outcome = CallResult.constructor_impl(Failures.createFailure(failure));
                    }
                    // Same check as the failure branch: only a throw raised by complete(value) is
                    // reported, and a normal completion passes silently.
                    Throwable thrown = CallResult.exceptionOrNull_impl(outcome);
                    if (thrown != null) {
                        CoroutineErrors.handleCoroutineException(EmptyContext.INSTANCE, thrown);
                    }
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onFailure(Throwable error) {
        handle(470273, error);
    }

    @Override
    public void onSuccess(Object value) {
        handle(284631, value);
    }

    /**
     * Reaches the same handle as the callbacks. Every path through handle returns null, so callers
     * get null whatever op they pass.
     */
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}

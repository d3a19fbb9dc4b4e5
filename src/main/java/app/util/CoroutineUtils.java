package app.util;

import java.util.concurrent.ForkJoinPool;

/**
 * Suspends a coroutine on a web service call: the call runs in the background and the coroutine
 * resumes with its body (await) or its whole response (awaitResponse); cancelling the coroutine
 * cancels the call.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static Object await(Call call, Continuation continuation) {
        CancellableContinuationImpl2<Object> cont = new CancellableContinuationImpl2<Object>(continuation, 1) {
        };
        cont.invokeOnCancellation(new CancelHandler(call));
        call.enqueue(new CallContinuationCallback(cont));
        return cont.getResult();
    }

    public static Object awaitResponse(Call call, Continuation continuation) {
        CancellableContinuationImpl2<Object> cont = new CancellableContinuationImpl2<Object>(continuation, 1) {
        };
        cont.invokeOnCancellation(new CancelHandler(call));
        call.enqueue(new CallbackAdapter2(cont));
        return cont.getResult();
    }

    /** Resumes the continuation with the exception later, so that it is thrown where it suspended. */
    public static Object suspendAndThrow(Exception exception, Continuation continuation) {
        ForkJoinPool.commonPool().execute(() -> continuation.resumeWith(ResultKt.createFailure(exception)));
        return CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

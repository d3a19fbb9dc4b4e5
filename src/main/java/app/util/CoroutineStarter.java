package app.util;

/**
 * Starts a created coroutine; a failure to start it goes to its completion.
 */
public final class CoroutineStarter {
    private CoroutineStarter() {
    }

    public static void startCoroutineCancellable(ResumableCallback<Unit> coroutine, ResumableCallback<?> completion) {
        try {
            coroutine.resumeWith(Result.constructor_impl(Unit.INSTANCE));
        } catch (Throwable t) {
            completion.resumeWith(ResultKt.createFailure(t));
        }
    }
}

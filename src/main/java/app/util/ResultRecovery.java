package app.util;

/**
 * Turns the final state of a coroutine back into the result its continuation is resumed with.
 */
public final class ResultRecovery {

    private ResultRecovery() {
    }

    /**
     * A failure for a state that completed with an exception, else the state itself.
     */
    public static Object recoverResult(Object state, ResumableCallback<?> uCont) {
        if (state instanceof CompletedExceptionally) {
            return ResultFactory.createFailure(((CompletedExceptionally) state).cause);
        }
        return state;
    }
}

package app.util;

/**
 * The continuation of a suspending block started from a function: its invokeSuspend runs the
 * block, and the completion it was made with gets the outcome.
 */
public abstract class SuspendTask extends ContinuationImpl3 {

    protected SuspendTask(Completion completion) {
        super((ResumableCallback<Object>) completion);
    }
}

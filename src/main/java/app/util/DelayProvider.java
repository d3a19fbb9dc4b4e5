/*
 * Picks the Delay for a context: a context that itself implements Delay is used as is, and any
 * other, null included, gets the one shared DefaultDelay, which passes every operation to
 * DelaySupport's scheduler thread.
 */
package app.util;

/**
 * Finds the Delay for a context: the context's own when it is one, else the shared default.
 */
public final class DelayProvider {

    private static final Delay DEFAULT_DELAY = new DefaultDelay();

    private DelayProvider() {
    }

    /**
     * A null context fails the instanceof test, so it gets the default.
     */
    public static Delay getDelay(Object context) {
        return context instanceof Delay ? (Delay) context : DEFAULT_DELAY;
    }

    private static final class DefaultDelay implements Delay {

        @Override
        public Object delay(long timeMillis, ResumableCallback<? super Unit> continuation) {
            return DelaySupport.delay(this, timeMillis, continuation);
        }

        @Override
        public Disposable2 invokeOnTimeout(long timeMillis, Runnable block, CgmCommandItem context) {
            return DelaySupport.invokeOnTimeout(this, timeMillis, block, context);
        }

        @Override
        public void scheduleResumeAfterDelay(long timeMillis, ContinuationHost<? super Unit> continuation) {
            // Same path as delay, but its result is dropped: a time of zero or less returns at
            // once without resuming.
            DelaySupport.delay(this, timeMillis, (ResumableCallback<? super Unit>) continuation);
        }
    }
}

package app.util;

/**
 * A dispatcher that can run work after a delay: suspends a caller for a time, resumes a
 * continuation later, or runs a block once a timeout passes.
 */
public interface Delay {

    Object delay(long timeMillis, ResumableCallback<? super Unit> continuation);

    Disposable2 invokeOnTimeout(long timeMillis, Runnable block, CgmCommandItem context);

    void scheduleResumeAfterDelay(long timeMillis, ContinuationHost<? super Unit> continuation);
}

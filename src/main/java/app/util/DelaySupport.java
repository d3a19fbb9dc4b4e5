package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * What a Delay does unless it does it itself: delays and timeouts run on one shared scheduler
 * thread.
 */
public final class DelaySupport {

    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    private DelaySupport() {
    }

    // Resumes the continuation with Unit after timeMillis; a time of zero or less returns at once.
    public static Object delay(Delay delay, long timeMillis, ResumableCallback<? super Unit> continuation) {
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        SCHEDULER.schedule(() -> continuation.resumeWith(Unit.INSTANCE), timeMillis, TimeUnit.MILLISECONDS);
        return CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // Runs block after timeMillis unless the returned handle is disposed first.
    public static Disposable2 invokeOnTimeout(Delay delay, long timeMillis, Runnable block, CgmCommandItem context) {
        return new CancellableFuture2(SCHEDULER.schedule(block, Math.max(0, timeMillis), TimeUnit.MILLISECONDS));
    }
}

package app.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** The shared loop that runs the tasks an event loop hands over after their delay (in milliseconds). */
public final class DelayedScheduler {
    public static final DelayedScheduler INSTANCE = new DelayedScheduler();

    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    private DelayedScheduler() {
    }

    public void schedule(long delay, Task task) {
        executor.schedule(task, delay, TimeUnit.MILLISECONDS);
    }
}

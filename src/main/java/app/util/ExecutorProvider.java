package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work on a small pool of numbered threads.
 */
public class ExecutorProvider {

    private static final int THREAD_COUNT = 4;

    private final ExecutorService diskIO = Executors.newFixedThreadPool(THREAD_COUNT, new NumberedThreadFactory(this));

    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }
}

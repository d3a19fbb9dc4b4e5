package app.util;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A coroutine dispatcher over a pool of daemon worker threads (corePoolSize of them kept, more up
 * to maxPoolSize, idle ones ended after idleWorkerKeepAliveNs), named after the scheduler.
 */
public class SchedulerBase extends CloseableExecutor {

    private final ThreadPoolExecutor executor;

    public SchedulerBase(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
        AtomicInteger workers = new AtomicInteger();
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, schedulerName + "-worker-" + workers.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
    }

    @Override
    public void dispatch(CgmCommandItem context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}

/*
 * Default zam implementation that builds fixed-size thread pools; both other overloads end in the
 * three-argument method.
 */
package com.google.android.gms.internal.base;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class zan implements zam {
    zan() {}

    // The requested thread count is ignored; a pool of four threads is used.
    @Override
    public final ExecutorService zaa(int number, int priority) {
        return zaa(4, Executors.defaultThreadFactory(), priority);
    }

    // The priority argument is not used.
    @Override
    public final ExecutorService zaa(int number, ThreadFactory factory, int priority) {
        // Core and maximum size are both number and the queue is unbounded, so extra tasks wait
        // instead of adding threads.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(number, number, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue(), factory);
        // Lets even core threads exit after 60 idle seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public final ExecutorService zaa(ThreadFactory factory, int priority) {
        // With one thread, tasks run one at a time in submission order.
        return zaa(1, factory, priority);
    }
}

package app.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool of a keyed executor: it keeps the future of each running task with the executor,
 * so that the task can be cancelled, and lets the executor forget the task once it has run.
 */
public class TaskThreadPool extends ThreadPoolExecutor {

    private final KeyedExecutor owner;

    public TaskThreadPool(KeyedExecutor owner, int corePoolSize, int maximumPoolSize, long keepAliveTime,
            TimeUnit unit, BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
        this.owner = owner;
    }

    // Each submitted task runs inside a future that still knows the task.
    @Override
    protected <V> RunnableFuture<V> newTaskFor(Runnable runnable, V value) {
        return new TrackedFutureTask<>(runnable, value);
    }

    @Override
    protected void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        Task2 task = KeyedExecutor.taskOf(owner, runnable);
        if (task != null && runnable instanceof Future) {
            synchronized (KeyedExecutor.getFuturesByTask(owner)) {
                KeyedExecutor.getFuturesByTask(owner).put(task, (Future<?>) runnable);
            }
        }
    }

    @Override
    protected void afterExecute(Runnable runnable, Throwable throwable) {
        super.afterExecute(runnable, throwable);
        Task2 task = KeyedExecutor.taskOf(owner, runnable);
        if (task != null) {
            synchronized (KeyedExecutor.getFuturesByTask(owner)) {
                KeyedExecutor.getFuturesByTask(owner).remove(task);
            }
            KeyedExecutor.releaseTaskOf(owner, task);
        }
    }
}

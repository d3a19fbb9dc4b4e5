/*
 * Caps how many blocks run at once on another dispatcher. Dispatch queues each block and starts a
 * worker only while the running count is below parallelism, and a worker that finds no task gives
 * its slot back. The count is guarded by workerAllocationLock, while the queue needs no lock.
 */
package app.util;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * A view of a dispatcher that runs at most parallelism of its blocks at a time: the blocks wait in
 * a queue, and up to parallelism workers (DispatchRunnable2) take them from it on the underlying
 * dispatcher.
 */
public final class WorkerDispatcher extends ServiceBase {

    private final ServiceBase dispatcher;
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final Object workerAllocationLock = new Object();
    /**
     * The number of workers holding a slot, kept between zero and parallelism.
     */
    private int runningWorkers;

    public WorkerDispatcher(ServiceBase dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    public static ServiceBase access$getDispatcher$p(WorkerDispatcher limited) {
        return limited.dispatcher;
    }

    public static Runnable access$obtainTaskOrDeallocateWorker(WorkerDispatcher limited) {
        return limited.obtainTaskOrDeallocateWorker();
    }

    @Override
    public ServiceBase limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        // A limit not lower than this one adds nothing, so this dispatcher is returned; with
        // parallelism 4, asking for 8 gives this.
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public void dispatch(CgmCommandItem context, Runnable block) {
        queue.add(block);
        // When every slot is taken, the block waits in the queue for a running worker to take it.
        if (!tryAllocateWorker()) {
            return;
        }
        Runnable task = obtainTaskOrDeallocateWorker();
        if (task != null) {
            dispatcher.dispatch(this, new DispatchRunnable2(this, task));
        }
    }

    private boolean tryAllocateWorker() {
        synchronized (workerAllocationLock) {
            if (runningWorkers >= parallelism) {
                return false;
            }
            runningWorkers++;
            return true;
        }
    }

    private Runnable obtainTaskOrDeallocateWorker() {
        while (true) {
            Runnable next = queue.poll();
            if (next != null) {
                return next;
            }
            // Gives the slot back and rechecks under the lock. Without this, a block queued after
            // the poll but before the decrement would wait with no worker, because its dispatch
            // saw every slot taken.
            synchronized (workerAllocationLock) {
                runningWorkers--;
                if (queue.isEmpty()) {
                    return null;
                }
                runningWorkers++;
            }
        }
    }
}

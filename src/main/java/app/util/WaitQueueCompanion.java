package app.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The lock and the wait of the watchdog over the queue of {@link TimeoutBase} nodes.
 */
public final class WaitQueueCompanion {

    private static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    private static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    private final ReentrantLock lock = new ReentrantLock();
    private final Condition condition = lock.newCondition();

    WaitQueueCompanion() {
    }

    public Lock getLock() {
        return lock;
    }

    /**
     * Takes the node whose time is up off the queue (the lock held). Gives null when none is due
     * yet, or the head when the queue stayed empty for the idle time (the watchdog then stops).
     */
    public TimeoutBase awaitTimeout$okio() throws InterruptedException {
        TimeoutBase head = TimeoutBase.access$getHead$cp();
        TimeoutBase node = head.next;
        if (node == null) {
            long startNanos = System.nanoTime();
            condition.await(IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
            return head.next == null && System.nanoTime() - startNanos >= IDLE_TIMEOUT_NANOS ? head : null;
        }
        long waitNanos = node.remainingNanos(System.nanoTime());
        if (waitNanos > 0) {
            condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.next = node.next;
        node.next = null;
        return node;
    }
}

/*
 * Runs a daemon thread that repeatedly waits for the next entry from the TimeoutBase wait queue
 * while holding the shared lock. It calls timedOut on that entry after releasing the lock. The
 * loop ends when awaitTimeout returns the queue head, and the head is reset to null at that point.
 */
package app.util;

import java.util.concurrent.locks.Lock;

public final class TimeoutWatchdog
        extends Thread {
    public TimeoutWatchdog() {
        super(threadName());
        // As a daemon, the watchdog does not keep the process alive on its own.
        this.setDaemon(true);
    }

    // Decodes the thread name; both seed values are read once, in order.
    private static String threadName() {
        int n = SeedCipherState.seed();
        int n2 = SeedCipherState.seed();
        return ByteCodec.decodeByteString("", (short)((n | 0x622f) & (~n | ~25135)), (short)(~32424 & n2 | ~n2 & 0x7ea8));
    }

    @Override
    public void run() {
        this.dispatchOverride(83389, new Object[0]);
    }

    public Object dispatchOverride(int n, Object ... objectArray) {
        switch (n % (0xC90034EA ^ SeedCipherState.seed())) {
            case 3724:
                // An InterruptedException is caught and the loop starts again, so interrupting the
                // thread does not stop it.
                while (true) {
                    try {
                        while (true) {
                            WaitQueueCompanion waitQueueCompanion = TimeoutBase.Companion;
                            Lock lock = waitQueueCompanion.getLock();
                            lock.lock();
                            TimeoutBase waitNode;
                            try {
                                // awaitTimeout is called with the lock held. A null result skips
                                // timedOut, and the loop waits again.
                                waitNode = waitQueueCompanion.awaitTimeout$okio();
                                // The queue head coming back means the queue is empty: stop the watchdog.
                                if (waitNode == TimeoutBase.access$getHead$cp()) {
                                    TimeoutBase.access$setHead$cp(null);
                                    return null;
                                }
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                lock.unlock();
                            }
                            // timedOut runs after the lock is released, so its work does not hold
                            // the lock that other threads are waiting on.
                            if (waitNode != null) {
                                waitNode.timedOut();
                            }
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                return null;
        }
    }
}

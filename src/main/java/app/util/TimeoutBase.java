package app.util;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A timeout that a watchdog thread enforces: the watchdog takes each node whose time is up off the
 * queue (which starts at {@link #head}) and calls its {@link #timedOut()}.
 */
public class TimeoutBase extends Timeout {

    public static final WaitQueueCompanion Companion = new WaitQueueCompanion();

    /**
     * The queue's head node (a sentinel), or null while no watchdog runs.
     */
    private static TimeoutBase head;

    /**
     * The next node of the queue, in the order of their times.
     */
    public TimeoutBase next;

    /**
     * When this node times out, in System.nanoTime() terms.
     */
    public long timeoutAt;

    public TimeoutBase() {
    }

    public final long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /**
     * Called on the watchdog thread when the time is up.
     */
    protected void timedOut() {
    }

    /**
     * The exception to throw for a timed out operation, caused by {@code cause} if given.
     */
    protected IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException();
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public static TimeoutBase access$getHead$cp() {
        return head;
    }

    public static void access$setHead$cp(TimeoutBase node) {
        head = node;
    }
}

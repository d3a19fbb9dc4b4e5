package app.util;

import java.util.concurrent.TimeUnit;

/**
 * The time limit of a stream's operations: a timeout (the longest wait for one operation) and a
 * deadline (the time by which the whole job must be done).
 */
public class Timeout implements IoTimeout {

    /**
     * A timeout that neither times out nor has a deadline.
     */
    public static final Timeout NONE = new Timeout() {
        @Override
        public Timeout timeout(long timeout, TimeUnit unit) {
            return this;
        }

        @Override
        public Timeout deadlineNanoTime(long deadlineNanoTime) {
            return this;
        }
    };

    private boolean hasDeadline;
    private long deadlineNanoTime;
    private long timeoutNanos;

    public Timeout timeout(long timeout, TimeUnit unit) {
        timeoutNanos = unit.toNanos(timeout);
        return this;
    }

    public long timeoutNanos() {
        return timeoutNanos;
    }

    public boolean hasDeadline() {
        return hasDeadline;
    }

    public long deadlineNanoTime() {
        return deadlineNanoTime;
    }

    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        this.hasDeadline = true;
        this.deadlineNanoTime = deadlineNanoTime;
        return this;
    }

    public Timeout clearTimeout() {
        timeoutNanos = 0;
        return this;
    }

    public Timeout clearDeadline() {
        hasDeadline = false;
        return this;
    }
}

package app.util;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that hands every call on to another one, which can be swapped (a stream detaches its
 * timeout this way once a body is done).
 */
public class SinkTimeout extends Timeout {

    private Timeout delegate;

    public SinkTimeout(IoTimeout delegate) {
        this.delegate = (Timeout) delegate;
    }

    public final Timeout delegate() {
        return delegate;
    }

    public final SinkTimeout setDelegate(Timeout delegate) {
        this.delegate = delegate;
        return this;
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        return delegate.timeout(timeout, unit);
    }

    @Override
    public long timeoutNanos() {
        return delegate.timeoutNanos();
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        return delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }
}

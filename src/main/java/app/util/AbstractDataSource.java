package app.util;

/**
 * A response body source of an HTTP/1 stream: it reads from the stream's source and, once the
 * body is read to its end, tells the stream (markEndOfData).
 */
public abstract class AbstractDataSource implements ReadableSource {

    public final StreamOwner owner;
    public final SinkTimeout timeout;
    public boolean closed;

    public AbstractDataSource(StreamOwner owner) {
        this.owner = owner;
        this.timeout = new SinkTimeout(StreamOwner.access$getSource$p(owner).timeout());
    }

    public final boolean isAtEnd() {
        return closed;
    }

    public final void setClosed(boolean closed) {
        this.closed = closed;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            return StreamOwner.access$getSource$p(owner).read(sink, byteCount);
        } catch (RuntimeException e) {
            markEndOfData();
            throw e;
        }
    }

    // The body was read to its end (or failed): the stream is free for the next exchange
    public final void markEndOfData() {
        if (StreamOwner.access$getState$p(owner) == 6) {
            return;
        }
        if (StreamOwner.access$getState$p(owner) != 5) {
            throw new IllegalStateException(String.valueOf(StreamOwner.access$getState$p(owner)));
        }
        StreamOwner.access$detachTimeout(owner, timeout);
        StreamOwner.access$setState$p(owner, 6);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}

package app.util;

/** A source that reads from another source; subclasses add to what a read does. */
public abstract class ProtoReader implements ReadableSource {
    public final ReadableSource delegate;

    public ProtoReader(ReadableSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}

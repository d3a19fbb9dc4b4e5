package app.util;

/**
 * An HTTP/1 stream: the source and sink of its connection and the state of the exchange on it
 * (its request and response bodies read and write through this).
 */
public final class StreamOwner {

    private final ReadableSource source;
    private final BufferedDataSink sink;
    private int state;

    public StreamOwner(ReadableSource source, BufferedDataSink sink) {
        this.source = source;
        this.sink = sink;
    }

    // A body is done with the stream's timeout: the stream's own timeout no longer runs through it.
    private void detachTimeout(SinkTimeout timeout) {
        Timeout oldDelegate = timeout.delegate();
        timeout.setDelegate(Timeout.NONE);
        oldDelegate.clearDeadline();
        oldDelegate.clearTimeout();
    }

    public static ReadableSource access$getSource$p(StreamOwner owner) {
        return owner.source;
    }

    public static BufferedDataSink access$getSink$p(StreamOwner owner) {
        return owner.sink;
    }

    public static int access$getState$p(StreamOwner owner) {
        return owner.state;
    }

    public static void access$setState$p(StreamOwner owner, int state) {
        owner.state = state;
    }

    public static void access$detachTimeout(StreamOwner owner, SinkTimeout timeout) {
        owner.detachTimeout(timeout);
    }
}

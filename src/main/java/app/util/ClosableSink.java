/*
 * Wraps the sink of a StreamOwner so that each non-empty write is framed by its length in
 * hexadecimal and a string written around the data. Flush and close are forwarded to the owner's
 * sink under this object's lock. Every public method passes an integer code to dispatch, which
 * reduces it modulo a value computed from SeedCipherState and switches on the remainder. The
 * closed flag is shared by the write, flush and close cases: once it is set, flush and close do
 * nothing and write throws IllegalStateException.
 */
package app.util;

/**
 * Sink that writes each chunk's length in hexadecimal before its data.
 */
public final class ClosableSink implements DataSink {
    /**
     * Owner whose sink receives all output; close also changes the owner's timeout and state.
     */
    public final StreamOwner owner;
    /**
     * Wrapper around the owner's sink timeout, created once in the constructor, returned by the
     * timeout case and handed back to the owner on close.
     */
    public final SinkTimeout timeout;

    /**
     * Whether the stream was closed.
     */
    public boolean closed;

    public ClosableSink(StreamOwner owner) {
        this.owner = owner;
        // The owner's sink is read here at construction, so the owner must already hold a sink or
        // the timeout() call fails.
        this.timeout = new SinkTimeout(StreamOwner.access$getSink$p(owner).timeout());
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        dispatch(461340, source, byteCount);
    }

    @Override
    public void flush() {
        dispatch(303807);
    }

    @Override
    public IoTimeout timeout() {
        return (IoTimeout) dispatch(461134);
    }

    @Override
    public void close() {
        dispatch(308716);
    }

    /**
     * Reduces code modulo a runtime value and runs the matching case. A remainder with no case
     * falls through and returns null, as do all cases except the timeout one.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 678:
                // The flag is checked and set inside the lock, so a second close returns early and
                // the trailing string, the timeout detach and the state change happen only once.
                synchronized(this){
                    if(closed){
                        return null;
                    }
                    closed = true;
                    BufferedDataSink s = StreamOwner.access$getSink$p(owner);
                    int tmp = NumberSource.next();
                    String decoded = EncodedStrings.decode("", (short)(tmp ^ -28012));
                    s.writeUtf8(decoded);
                    StreamOwner.access$detachTimeout(owner, timeout);
                    StreamOwner.access$setState$p(owner, 3);
                }
                return null;
            case 1080:
                // Flush is forwarded only while the sink is open; after close it is ignored rather
                // than reaching the owner's sink.
                synchronized(this) {
                    if (closed) return null;
                    StreamOwner.access$getSink$p(owner).flush();
                }
                return null;
            case 4388:
                return timeout;
            case 4594: {
                Buffer2 arg = (Buffer2) args[0];
                long byteCount = (Long) args[1];
                short key = (short) (ConstantSourceF.next() ^ 0x5225);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int mask = codec.mask(codePoint);
                    short[] keys = StringDecryptor.keys;
                    int mixed = (key + key + index) ^ keys[index % keys.length];
                    codePoints[index] = codec.toChar(mixed + mask);
                    index++;
                }
                // Rejects a null source buffer before the closed state is looked at.
                NullChecks.checkNotNullParameter(arg, new String(codePoints, 0, index));
                // Writing after close fails with IllegalStateException, whereas flush and close
                // after close are silently ignored.
                if(closed){
                    throw new IllegalStateException(StringDecryptor.decodeStringC("", (short)(NumberSource.next() ^ 0xFFFFF0B0)).toString());
                }else {
                    // A zero byteCount writes nothing, not even the length prefix. For byteCount
                    // 255 the owner's sink gets the two hexadecimal digits of 255, the string, the
                    // 255 bytes taken from arg, then the same string again.
                    if (byteCount != 0L) {
                        StreamOwner.access$getSink$p(owner).writeHexadecimalUnsignedLong(byteCount);
                        BufferedDataSink s = StreamOwner.access$getSink$p(owner);
                        int tmp = ConstantPoolF.next();
                        String decoded = StringDecryptor.decodeStringB("", (short)(tmp ^ 1077));
                        s.writeUtf8(decoded);
                        StreamOwner.access$getSink$p(owner).write(arg, byteCount);
                        StreamOwner.access$getSink$p(owner).writeUtf8(decoded);
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Public entry point that forwards any code to dispatch unchanged.
     */
    public Object dispatchCall(int code, Object ... args) {
        return dispatch(code, args);
    }
}

/*
 * Defines a closeable byte source that reads into a Buffer2 and reports a timeout.
 */
package app.util;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    @Override
    void close();

    long read(Buffer2 buffer2, long byteCount);

    Timeout timeout();

    Object dispatch(int opcode, Object... args);
}

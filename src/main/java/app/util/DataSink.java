/*
 * Declares a closeable, flushable sink written from a Buffer2 with a long count, plus a timeout.
 */
package app.util;

import java.io.Closeable;
import java.io.Flushable;

public interface    DataSink extends Closeable, Flushable {
    public Object dispatch(int i, Object... args);
    void close();

    void flush();

    IoTimeout timeout();

    void write(Buffer2 buffer, long j);
}

/*
 * Adapts a ByteBuffer to StreamReader by reading big-endian integers. Each read or skip moves the
 * buffer's own position, so values come out in call order.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Reads the big-endian values of a font file from a buffer. */
public class ByteBufferReader implements StreamReader {
    private final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer buffer) {
        this.buffer = buffer;
        // Sets the byte order on the caller's buffer itself, so any other holder of that buffer
        // also sees big-endian order.
        this.buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public int readInt() {
        return buffer.getInt();
    }

    @Override
    public int readUnsignedShort() {
        // The mask keeps all 16 bits unsigned: a stored 0xFFFF reads as 65535, not -1.
        return buffer.getShort() & 0xFFFF;
    }

    /** An unsigned 32-bit value. */
    @Override
    public long readLong() {
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    @Override
    public void skipBytes(int n) {
        buffer.position(buffer.position() + n);
    }

    @Override
    public long position2() {
        return buffer.position();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}

package app.util;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the transmitter's little-endian messages: readShort takes an unsigned byte, readInt an
 * unsigned 16-bit value and readLong an unsigned 32-bit value. Also reads the length-prefixed
 * fields of an APK signing block.
 */
public final class BufferReader {

    private BufferReader() {
    }

    // A message of the given length, read little-endian; a shorter one cannot be read
    public static ByteBuffer wrap(byte[] bytes, int length) {
        if (bytes == null || bytes.length < length) {
            throw new IllegalArgumentException("Expected " + length + " bytes, got "
                    + (bytes == null ? 0 : bytes.length));
        }
        return ByteBuffer.wrap(bytes, 0, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public static short readShort(ByteBuffer buffer) {
        return (short) (buffer.get() & 0xff);
    }

    public static int readInt(ByteBuffer buffer) {
        return buffer.getShort() & 0xffff;
    }

    public static long readLong(ByteBuffer buffer) {
        return buffer.getInt() & 0xffffffffL;
    }

    // Steps over what is left of a message once its fields are read
    public static void skip(ByteBuffer buffer) {
        buffer.position(buffer.limit());
    }

    public static void skipPadding(ByteBuffer buffer) {
        skip(buffer);
    }

    public static void skipHeader(ByteBuffer buffer) {
        skip(buffer);
    }

    public static void finish(ByteBuffer buffer) {
        skip(buffer);
    }

    public static void checkEnd(ByteBuffer buffer) {
        skip(buffer);
    }

    // A field that a 32-bit length precedes, as a buffer of its own; the source moves past it
    public static ByteBuffer readLengthPrefixed(ByteBuffer source) throws IOException {
        if (source.remaining() < 4) {
            throw new IOException("Remaining buffer too short to contain length of length-prefixed field. Remaining: "
                    + source.remaining());
        }
        int length = source.getInt();
        if (length < 0) {
            throw new IllegalArgumentException("Negative length");
        }
        if (length > source.remaining()) {
            throw new IOException("Length-prefixed field longer than remaining buffer. Field length: " + length
                    + ", remaining: " + source.remaining());
        }
        int limit = source.limit();
        int position = source.position();
        int end = position + length;
        source.limit(end);
        ByteBuffer result = source.slice();
        result.order(source.order());
        source.position(end);
        source.limit(limit);
        return result;
    }
}

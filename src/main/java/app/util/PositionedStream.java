/*
 * Reads big-endian 4-byte and 2-byte values from an InputStream through one reused 4-byte buffer
 * and keeps a running count of the bytes consumed, which position2 reports. A read adds to the
 * count only after it succeeds, so a failed read leaves the count unchanged.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;

/** Reads the big-endian values of a font file from a stream, counting the bytes read. */
public class PositionedStream implements StreamReader {
    private final InputStream stream;
    private final byte[] buffer = new byte[4];
    private long position;

    public PositionedStream(InputStream stream) {
        this.stream = stream;
    }

    private void read(int count) throws IOException {
        // A read that returns fewer than count bytes throws instead of retrying; this includes -1
        // at end of stream.
        if (stream.read(buffer, 0, count) != count) {
            throw new IOException("read failed");
        }
        position += count;
    }

    @Override
    public int readInt() throws IOException {
        read(4);
        // Bytes 0x12 0x34 0x56 0x78 give 0x12345678. Masking each byte with 0xFF stops bytes above
        // 0x7F from being sign-extended.
        return (buffer[0] & 0xFF) << 24 | (buffer[1] & 0xFF) << 16 | (buffer[2] & 0xFF) << 8 | (buffer[3] & 0xFF);
    }

    @Override
    public int readUnsignedShort() throws IOException {
        read(2);
        return (buffer[0] & 0xFF) << 8 | (buffer[1] & 0xFF);
    }

    /** An unsigned 32-bit value. */
    @Override
    public long readLong() throws IOException {
        // The mask turns a negative int into its unsigned value, so -1 becomes 4294967295.
        return readInt() & 0xFFFFFFFFL;
    }

    @Override
    public void skipBytes(int n) throws IOException {
        while (n > 0) {
            // skip may move fewer bytes than asked, so the loop repeats until n is used up.
            int skipped = (int) stream.skip(n);
            if (skipped < 1) {
                throw new IOException("Skip didn't move at least 1 byte forward");
            }
            n -= skipped;
            position += skipped;
        }
    }

    @Override
    public long position2() {
        return position;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}

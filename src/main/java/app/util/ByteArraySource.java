package app.util;

/**
 * An encoder that writes into a window of a byte array, from offset for at most length bytes;
 * position is where the next byte goes.
 */
public abstract class ByteArraySource {

    public final byte[] buffer;
    public final int offset;
    public final int limit;
    public int position;

    public ByteArraySource(byte[] buffer, int offset, int length) {
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException(String.format("Array range is invalid. Buffer.length=%d, offset=%d, length=%d",
                    buffer.length, offset, length));
        }
        this.buffer = buffer;
        this.offset = offset;
        this.position = offset;
        this.limit = offset + length;
    }

    public final int getTotalBytesWritten() {
        return position - offset;
    }

    public void flush() {
    }
}

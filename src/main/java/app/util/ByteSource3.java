/*
 * Holds a range of an array to read, with position starting at offset and limit at offset plus
 * length; only newInstance builds one, after checking the range.
 */
package app.util;

/**
 * Reads a message's encoded bytes from a range of an array.
 */
public class ByteSource3 {

    public final byte[] buffer;
    public final int limit;
    public final boolean immutable;
    public int position;

    private ByteSource3(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
        this.immutable = immutable;
    }

    public static ByteSource3 newInstance(byte[] buffer, int offset, int length, boolean bufferIsImmutable) {
        // A negative offset or length, or a range that runs past the array, makes the OR negative
        // and fails.
        if ((offset | length | (buffer.length - (offset + length))) < 0) {
            throw new IllegalArgumentException("Array range is invalid");
        }
        return new ByteSource3(buffer, offset, length, bufferIsImmutable);
    }
}

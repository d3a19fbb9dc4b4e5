/*
 * Subclasses supply the bytes, the size, and the copying, writing and hashing of ranges. This
 * class builds toByteArray, the string conversions and a cached hashCode on those methods.
 * checkRange validates ranges for subclasses such as slices.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * An immutable sequence of bytes, as messages hold their bytes and string fields. Two byte
 * strings are equal when their bytes are; the hash code is computed once and kept.
 */
public abstract class ByteString {

    public static final ByteString EMPTY = new ArrayByteString(new byte[0]);

    /**
     * The cached hash code, 0 until hashCode first computes it.
     */
    private int hash = 0;

    ByteString() {
    }

    public static ByteString copyFromUtf8(String text) {
        return new ArrayByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    // The length of the range [startIndex, endIndex) of a string of the given size; a range that
    // does not fit fails
    public static int checkRange(int startIndex, int endIndex, int size) {
        int length = endIndex - startIndex;
        // A single OR catches a negative start, end or length and an end past size; the checks
        // after it pick the message: start -1 fails on the first, start 5 with end 3 on the
        // second, and end 10 with size 8 on the third.
        if ((startIndex | endIndex | length | (size - endIndex)) < 0) {
            if (startIndex < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + startIndex + " < 0");
            }
            if (endIndex < startIndex) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + startIndex + ", " + endIndex);
            }
            throw new IndexOutOfBoundsException("End index: " + endIndex + " >= " + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    abstract byte internalByteAt(int index);

    public abstract int size();

    // A copy of the bytes
    public final byte[] toByteArray() {
        int size = size();
        // An empty string gets a new empty array without calling copyToInternal.
        if (size == 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        copyToInternal(result, 0, 0, size);
        return result;
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public abstract ByteString substring(int beginIndex, int endIndex);

    protected abstract void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy);

    public abstract void copyTo(ByteBuffer target);

    public abstract ByteBuffer asReadOnlyByteBuffer();

    public abstract List<ByteBuffer> asReadOnlyByteBufferList();

    public abstract void writeTo(OutputStream out) throws IOException;

    abstract void writeToInternal(OutputStream out, int sourceOffset, int numberToWrite) throws IOException;

    abstract void writeTo(ByteOutput output) throws IOException;

    public final String toStringUtf8() {
        return toString(StandardCharsets.UTF_8);
    }

    public final String toString(Charset charset) {
        // An empty string gives "" without calling toStringInternal.
        return size() == 0 ? "" : toStringInternal(charset);
    }

    protected abstract String toStringInternal(Charset charset);

    public abstract boolean isValidUtf8();

    protected abstract int partialIsValidUtf8(int state, int offset, int length);

    public abstract InputStream newInput();

    public abstract ByteSource3 newCodedInput();

    protected abstract int partialHash(int h, int offset, int length);

    @Override
    public abstract boolean equals(Object other);

    @Override
    public final int hashCode() {
        int h = hash;
        // 0 means not yet computed, so a computed hash of 0 is stored as 1; otherwise a hash that
        // came out as 0 would be recomputed on every call.
        if (h == 0) {
            int size = size();
            // The size seeds the hash, and partialHash folds in every byte from offset 0.
            h = partialHash(size, 0, size);
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    // The hash code if it was computed already, else 0
    protected final int peekCachedHashCode() {
        return hash;
    }

    @Override
    public final String toString() {
        // Shows the object's identity and size, not its bytes.
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), size());
    }

    /**
     * Returns null for any code and arguments.
     */
    public Object dispatchAny(int code, Object... args) {
        return null;
    }
}

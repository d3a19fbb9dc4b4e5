/*
 * Presents a byte array as a ByteString without copying it, so any later change to the array shows
 * through this object. Every overridden operation packs its arguments into dispatch along with a
 * fixed code. dispatch reduces that code modulo a divisor built from SeedCipherState.seedValue(),
 * runs the matching case, and hands any other case to the parent's dispatchAny. Reads and writes
 * address the array as offset() plus a range relative to this string, with size() bytes in view. A
 * throwable raised in any case, checked or not, leaves dispatch unchanged through rethrow$.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;

/**
 * offset() is protected and not final, so a subclass may view only part of the array; most cases
 * below add offset() before indexing, and the rest take absolute indices.
 */
public class ArrayByteString extends ChunkRef {

    /**
     * The bytes that comprise this string.
     */
    public final byte[] bytes;

    /**
     * Creates a {@code ByteString} backed by the given array, without copying.
     *
     * @param bytes array to wrap
     */
    public ArrayByteString(final byte[] bytes) {
        // A null array is refused here, so no dispatch case has to guard against it; the array is
        // stored as given and shared with the caller.
        if (bytes == null) {
            throw new NullPointerException();
        }
        this.bytes = bytes;
    }

    /**
     * The case is chosen by the remainder, not by the raw code. Each case reads its arguments by
     * position and casts them, so a wrong count or type surfaces as ArrayIndexOutOfBoundsException
     * or ClassCastException, which the catch passes on.
     */
    private Object dispatch(int code, Object... args) {
        try {
            // Java's % keeps the sign of the dividend, so the positive codes passed in never
            // select a negative case, whatever the divisor's sign; a zero divisor would throw
            // ArithmeticException, rethrown below.
            int call = code % (0xc90034ea ^ SeedCipherState.seedValue());
            switch (call) {
                case 1:
                    // The buffer spans exactly the viewed range, with position offset() and limit
                    // offset()+size(), and is read-only, so callers cannot write through it into
                    // the shared array.
                    return ByteBuffer.wrap(bytes, offset(), size()).asReadOnlyBuffer();
                case 2:
                    // Returns a one-element list holding the buffer that asReadOnlyByteBuffer()
                    // produces.
                    return Collections.singletonList(asReadOnlyByteBuffer());
                case 3: {
                    int index = (Integer) args[0];
                    // Indexes the raw array without adding offset(), and with no check beyond
                    // Java's own, so an index outside bytes throws ArrayIndexOutOfBoundsException;
                    // case 11 behaves the same.
                    return bytes[index];
                }
                case 5:
                    ((ByteBuffer) args[0]).put(bytes, offset(), size());
                    return null;
                case 8: {
                    byte[] target = (byte[]) args[0];
                    int sourceOffset = (Integer) args[1];
                    int targetOffset = (Integer) args[2];
                    int numberToCopy = (Integer) args[3];
                    // sourceOffset is used as given, with no offset() added, so the caller must
                    // supply an absolute array index.
                    System.arraycopy(bytes, sourceOffset, target, targetOffset, numberToCopy);
                    return null;
                }
                case 11: {
                    int index = (Integer) args[0];
                    return bytes[index];
                }
                case 14: {
                    int offset = offset();
                    // Starts the UTF-8 scan in the FLAG_NONE state over the whole viewed range,
                    // and reports valid only when the scan finishes back in FLAG_NONE.
                    return Utf8Utils.partialStateBytes(Utf8Utils.FLAG_NONE, bytes, offset, offset + size()) == Utf8Utils.FLAG_NONE;
                }
                case 16:
                    return ByteSource3.newInstance(bytes, offset(), size(), true);
                case 17:
                    // The stream reads the viewed range straight from the shared array.
                    return new ByteArrayInputStream(bytes, offset(), size());
                case 18: {
                    int h = (Integer) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    // The offset is relative to this string, so offset() is added before hashing;
                    // h carries the hash of earlier ranges, so one hash can be built across
                    // several calls.
                    return Preconditions2.partialHash(h, bytes, offset() + offset, length);
                }
                case 19: {
                    int state = (Integer) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    // As in case 18, the relative offset becomes an absolute index; the scan
                    // covers index up to but not including index+length, and starts from the
                    // caller's state.
                    int index = offset() + offset;
                    return Utf8Utils.partialStateBytes(state, bytes, index, index + length);
                }
                case 21:
                    // Returns the whole array length, whatever offset() is.
                    return bytes.length;
                case 24: {
                    int begin = (Integer) args[0];
                    // checkRange yields the slice length; a zero length returns the shared EMPTY
                    // value instead of allocating a slice.
                    int length = ByteString.checkRange(begin, (Integer) args[1], size());
                    if (length == 0) {
                        return ByteString.EMPTY;
                    }
                    // The slice shares this array and starts at offset()+begin, so its position
                    // stays absolute even when this view is itself offset.
                    return new ByteStringSlice(bytes, offset() + begin, length);
                }
                case 28: {
                    Charset charset = (Charset) args[0];
                    // Decodes only the viewed range; String's constructor replaces malformed input
                    // rather than throwing.
                    return new String(bytes, offset(), size(), charset);
                }
                case 30:
                    ((ByteOutput) args[0]).writeLazy(bytes, offset(), size());
                    return null;
                case 31:
                    ((OutputStream) args[0]).write(toByteArray());
                    return null;
                case 33: {
                    OutputStream out = (OutputStream) args[0];
                    int sourceOffset = (Integer) args[1];
                    int numberToWrite = (Integer) args[2];
                    // sourceOffset is relative to this string, so offset() is added before
                    // writing.
                    out.write(bytes, offset() + sourceOffset, numberToWrite);
                    return null;
                }
                case 35:
                    return 0;
                case 36: {
                    ByteString other = (ByteString) args[0];
                    int offset = (Integer) args[1];
                    int length = (Integer) args[2];
                    // Comparing more bytes than other holds is refused before any byte is read;
                    // the exception text is built at runtime and then followed by length and
                    // size().
                    if (length > other.size()) {
                        short key = (short) (LengthMessageSeed.seedInt() ^ 0xffffb233);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toCode(ch);
                            codes[count] = codec.fromCode(value - (key + key + count));
                            count++;
                        }
                        throw new IllegalArgumentException(new String(codes, 0, count) + length + size());
                    }
                    // This check catches a range that starts inside other but runs past its end:
                    // with other.size() 10, offset 4 and length 8, 4+8 = 12 > 10, so it throws.
                    if (offset + length > other.size()) {
                        String prefix = TextDecoder.decode("", (short) (SeedCipherState.seedValue() ^ 0x4215));
                        int seed = SeedSource.seedInt();
                        short key = (short) ~(seed ^ 0x3555);
                        short shift = (short) (SeedSource.seedInt() ^ 0xffff903a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toCode(ch);
                            codes[count] = codec.fromCode(key + count + value - shift);
                            count++;
                        }
                        String separator = new String(codes, 0, count);
                        throw new IllegalArgumentException(
                                prefix + offset + separator + length + separator + other.size());
                    }

                    // Two array-backed strings are compared in place: i walks this string from
                    // offset(), j walks other from its own offset() plus the requested offset, and
                    // the loop stops at the first mismatch.
                    if (other instanceof ArrayByteString) {
                        ArrayByteString that = (ArrayByteString) other;
                        final byte[] thisBytes = bytes;
                        final byte[] thatBytes = that.bytes;
                        int thisLimit = offset() + length;
                        for (int i = offset(), j = that.offset() + offset; i < thisLimit; i++, j++) {
                            if (thisBytes[i] != thatBytes[j]) {
                                return false;
                            }
                        }
                        return true;
                    }

                    // Any other kind of ByteString is compared by cutting matching substrings from
                    // both sides and calling equals on them.
                    return other.substring(offset, offset + length).equals(substring(0, length));
                }
                case 993: {
                    Object other = args[0];
                    // The checks run from cheapest to costliest: identity, type, size, emptiness,
                    // cached hashes, then the bytes themselves.
                    if (other == this) {
                        return true;
                    }
                    if (!(other instanceof ByteString)) {
                        return false;
                    }

                    if (size() != ((ByteString) other).size()) {
                        return false;
                    }

                    // Two empty strings are equal without touching either array.
                    if (size() == 0) {
                        return true;
                    }
                    if (other instanceof ArrayByteString) {
                        final ByteString hisArray = (ArrayByteString) other;
                        int thisHash = peekCachedHashCode();
                        int thatHash = hisArray.peekCachedHashCode();
                        // A cached hash of 0 is treated as absent, so hashes rule out equality
                        // only when both are known and they differ.
                        if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
                            return false;
                        }
                        return equalsRange(hisArray, 0, size());
                    } else {
                        // For other ByteString kinds, the comparison is handed to that type's
                        // equals, with this as the argument.
                        return other.equals(this);
                    }
                }
                default:
                    return super.dispatchAny(call, args);
            }
        } catch (Throwable e) {
            // rethrow$ throws e itself and never returns; the throw keyword here only gives the
            // method a statement that completes abruptly.
            throw rethrow$(e);
        }
    }

    @Override
    public byte byteAt(final int index) {
        return (Byte) dispatch(446127, index);
    }

    @Override
    byte internalByteAt(final int index) {
        return (Byte) dispatch(79676, index);
    }

    @Override
    public int size() {
        return (Integer) dispatch(10643);
    }

    @Override
    public final ByteString substring(final int beginIndex, final int endIndex) {
        return (ByteString) dispatch(31890, beginIndex, endIndex);
    }

    @Override
    protected void copyToInternal(final byte[] target, final int sourceOffset, final int targetOffset,
            final int numberToCopy) {
        dispatch(483309, target, sourceOffset, targetOffset, numberToCopy);
    }

    @Override
    public final void copyTo(final ByteBuffer target) {
        dispatch(21249, target);
    }

    @Override
    public final ByteBuffer asReadOnlyByteBuffer() {
        return (ByteBuffer) dispatch(361149);
    }

    @Override
    public final List<ByteBuffer> asReadOnlyByteBufferList() {
        return (List) dispatch(403638);
    }

    @Override
    public final void writeTo(final OutputStream out) {
        dispatch(308069, out);
    }

    @Override
    final void writeToInternal(final OutputStream out, final int sourceOffset, final int numberToWrite) {
        dispatch(233717, out, sourceOffset, numberToWrite);
    }

    @Override
    final void writeTo(final ByteOutput output) {
        dispatch(509886, output);
    }

    @Override
    public final boolean isValidUtf8() {
        return (Boolean) dispatch(323985);
    }

    @Override
    protected final int partialIsValidUtf8(final int state, final int offset, final int length) {
        return (Integer) dispatch(196526, state, offset, length);
    }

    @Override
    public final boolean equals(final Object other) {
        return (Boolean) dispatch(107213, other);
    }

    /**
     * Checks equality of the substring of given length of this object starting at zero with another
     * {@code ByteString} substring starting at the given offset.
     *
     * @param other   what to compare a substring with
     * @param offset  offset into other
     * @param length  number of bytes to compare
     * @return true for equality of substrings, else false.
     */
    @Override
    final boolean equalsRange(final ByteString other, final int offset, final int length) {
        return (Boolean) dispatch(435538, other, offset, length);
    }

    /**
     * Computes the hash code of the given range, continuing from {@code h}.
     */
    @Override
    protected final int partialHash(final int h, final int offset, final int length) {
        return (Integer) dispatch(472697, h, offset, length);
    }

    /**
     * Offset into {@code bytes[]} to use, non-zero for substrings.
     */
    protected int offset() {
        return (Integer) dispatch(217786);
    }

    @Override
    public final InputStream newInput() {
        return (InputStream) dispatch(430208);
    }

    @Override
    public final ByteSource3 newCodedInput() {
        return (ByteSource3) dispatch(451451);
    }

    @Override
    protected final String toStringInternal(final Charset charset) {
        return (String) dispatch(217779, charset);
    }

    @Override
    public Object dispatchAny(int code, Object... args) {
        // Gives the parent class and other callers access to any case by its code.
        return dispatch(code, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased to Throwable, so the original exception propagates
        // unchanged and is never wrapped.
        throw (T) thrown;
    }
}

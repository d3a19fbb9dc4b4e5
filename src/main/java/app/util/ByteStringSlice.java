package app.util;

/**
 * A byte string over a range of an array: the bytes from offset on, length of them. The array is
 * shared, not copied.
 */
public final class ByteStringSlice extends ArrayByteString {
    private final int bytesOffset;
    private final int bytesLength;

    ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytesOffset = offset;
        this.bytesLength = length;
    }

    @Override
    public byte byteAt(int index) {
        ByteString.checkRange(index, index + 1, bytesLength);
        return bytes[bytesOffset + index];
    }

    @Override
    byte internalByteAt(int index) {
        return bytes[bytesOffset + index];
    }

    @Override
    public int size() {
        return bytesLength;
    }

    @Override
    protected int offset() {
        return bytesOffset;
    }

    @Override
    protected void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        System.arraycopy(bytes, offset() + sourceOffset, target, targetOffset, numberToCopy);
    }
}

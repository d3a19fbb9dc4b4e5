package app.util;

/**
 * Encodes a message into a byte array of the message's exact size.
 */
public final class CodedOutputStream {
    private final byte[] buffer;
    private int position;

    private CodedOutputStream(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutputStream newInstance(byte[] buffer) {
        return new CodedOutputStream(buffer);
    }

    /** Checks that the encoded message filled the whole array. */
    public void checkNoSpaceLeft() {
        if (this.buffer.length - this.position != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}

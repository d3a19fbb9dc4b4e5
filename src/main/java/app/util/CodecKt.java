package app.util;

// A hidden-string decoder: it hands back its input as given.
public class CodecKt {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    // A length-prefixed run of bytes read from the buffer.
    public static byte[] readByteArray(java.nio.ByteBuffer buffer) throws java.io.IOException {
        java.nio.ByteBuffer field = BufferCodec.readLengthPrefixed(buffer);
        byte[] result = new byte[field.remaining()];
        field.get(result);
        return result;
    }
}

package app.util;

// A hidden-string decoder: it hands back its input as given.
public class ByteCodec {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeA(String text, int... keys) {
        return text;
    }

    public static String decodeByteString(String text, int... keys) {
        return text;
    }

    public static String decodeBytes(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeServiceName(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String decodeValue(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    public static String encode(String text, int... keys) {
        return text;
    }

    public static String expand(String text, int... keys) {
        return text;
    }

    public static String lookupString(String text, int... keys) {
        return text;
    }

    public static String readFrame(String text, int... keys) {
        return text;
    }

    public static String transform(String text, int... keys) {
        return text;
    }

    // The message padded as SHA-256 pads it (a 1 bit, zeros, the bit length) as big-endian words.
    public static int[] toIntWords(byte[] message) {
        int blocks = (message.length + 8) / 64 + 1;
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(blocks * 64);
        buffer.put(message);
        buffer.put((byte) 0x80);
        buffer.putLong(blocks * 64 - 8, (long) message.length * 8);
        buffer.rewind();
        int[] words = new int[blocks * 16];
        buffer.asIntBuffer().get(words);
        return words;
    }
}

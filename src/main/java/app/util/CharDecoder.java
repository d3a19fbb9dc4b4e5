/*
 * Hands out one shared CharDecoder through of and forCodePoint, and offers four static text
 * decoders that return their input.
 */
package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CharDecoder extends CharCodec {
    /**
     * A separate object from CharCodec's shared instance, so CharDecoder.of(x) and CharCodec.of(x)
     * are never the same object.
     */
    private static final CharDecoder INSTANCE = new CharDecoder();

    /**
     * Hides CharCodec.decode; the keys are ignored.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeChars(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    /**
     * Hides CharCodec.forCodePoint and returns this class's instance.
     */
    public static CharDecoder forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharDecoder of(int codePoint) {
        return INSTANCE;
    }
}

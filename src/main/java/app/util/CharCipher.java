package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CharCipher extends CharCodec {
    private static final CharCipher INSTANCE = new CharCipher();

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, int... keys) {
        return text;
    }

    public static CharCipher forChar(int codePoint) {
        return INSTANCE;
    }
}

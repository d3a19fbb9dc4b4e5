package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CharShifter extends CharCodec {
    private static final CharShifter INSTANCE = new CharShifter();

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static CharShifter forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharShifter of(int codePoint) {
        return INSTANCE;
    }
}

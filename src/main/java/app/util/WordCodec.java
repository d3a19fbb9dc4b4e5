package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class WordCodec extends CharCodec {
    private static final WordCodec INSTANCE = new WordCodec();

    public static String decode(String text, int... keys) {
        return text;
    }

    public static WordCodec toBytes(int codePoint) {
        return INSTANCE;
    }
}

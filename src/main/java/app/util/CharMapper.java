package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CharMapper extends CharCodec {
    private static final CharMapper INSTANCE = new CharMapper();

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }
}

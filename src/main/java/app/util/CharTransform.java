package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CharTransform extends CharCodec {
    private static final CharTransform INSTANCE = new CharTransform();

    public static CharTransform forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform of(int codePoint) {
        return INSTANCE;
    }
}

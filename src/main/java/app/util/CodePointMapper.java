package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class CodePointMapper extends CharCodec {
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    public static CodePointMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }
}

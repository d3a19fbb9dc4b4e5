package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class GlyphMapper extends CharCodec {
    private static final GlyphMapper INSTANCE = new GlyphMapper();

    public static GlyphMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMapper of(int codePoint) {
        return INSTANCE;
    }
}

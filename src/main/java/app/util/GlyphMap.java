package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class GlyphMap extends CharCodec {
    private static final GlyphMap INSTANCE = new GlyphMap();

    public static GlyphMap of(int codePoint) {
        return INSTANCE;
    }
}

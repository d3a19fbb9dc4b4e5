package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class GlyphShifter extends CharCodec {
    private static final GlyphShifter INSTANCE = new GlyphShifter();

    public static GlyphShifter of(int codePoint) {
        return INSTANCE;
    }
}

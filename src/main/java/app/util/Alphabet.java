package app.util;

// Maps a code point as CharCodec does, under the name its callers use.
public class Alphabet extends CharCodec {
    private static final Alphabet INSTANCE = new Alphabet();

    public static Alphabet forChar(int codePoint) {
        return INSTANCE;
    }
}

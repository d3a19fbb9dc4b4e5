/*
 * Gathers seed accessors, string decoders and int mappings that stand on their own, outside the
 * CharCodec family. Every int accessor asks SeedSource.seedInt on each call and caches nothing.
 * Every string decoder returns its text, and every instance mapping returns its argument.
 */
package app.util;

// Maps a code point as CharCodec does (the identity), and names seed values its callers read.
public class CharTable {
    /**
     * The only instance of returns, whatever code point it is given.
     */
    private static final CharTable INSTANCE = new CharTable();

    /**
     * Reads SeedSource.seedInt afresh on every call; get, key, next and the rest do the same.
     */
    public static int charValue() {
        return SeedSource.seedInt();
    }

    public static int get() {
        return SeedSource.seedInt();
    }

    public static int getValue() {
        return SeedSource.seedInt();
    }

    public static int key() {
        return SeedSource.seedInt();
    }

    /**
     * Despite the name, nothing advances here; next simply delegates.
     */
    public static int next() {
        return SeedSource.seedInt();
    }

    public static int nextInt() {
        return SeedSource.seedInt();
    }

    public static int nextValue() {
        return SeedSource.seedInt();
    }

    public static int seed() {
        return SeedSource.seedInt();
    }

    public static int value() {
        return SeedSource.seedInt();
    }

    /**
     * Returns the text unchanged; the keys are ignored.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeChars(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static CharTable of(int codePoint) {
        return INSTANCE;
    }

    /**
     * Identity: decode(x) is x, so encode and decode undo each other trivially.
     */
    public int decode(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int fromIndex(int code) {
        return code;
    }

    public int fromOffset(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }

    /**
     * Returns the argument as given, as every mapping here does.
     */
    public int toOffset(int code) {
        return code;
    }
}

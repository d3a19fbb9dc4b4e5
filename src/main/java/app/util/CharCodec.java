/*
 * Every static lookup returns one shared instance, whichever code point it is given. Every static
 * string decoder returns its text, and every instance method returns its int argument. Subclasses
 * declare statics with the same names, which hide these, and inherit the instance mappings
 * unchanged. The text given to a constructor goes only to the CodePointIterator base; no mapping
 * here reads it.
 */
package app.util;

// Maps a code point to a code and back for the hidden-string loops. Every mapping is the
// identity, so nothing is decoded: a string goes through as given.
public class CharCodec extends CodePointIterator {
    /**
     * The one object every static lookup here returns, so all callers share it. It is built
     * through the protected constructor.
     */
    private static final CharCodec INSTANCE = new CharCodec();

    /**
     * Gives the base an empty string. Subclasses without their own constructor, such as
     * CharDecoder, reach this one implicitly.
     */
    protected CharCodec() {
        super("");
    }

    /**
     * Passes the text to the CodePointIterator base. The mappings below ignore it, so an instance
     * made here maps exactly as the shared one does.
     */
    public CharCodec(String text) {
        super(text);
    }

    /**
     * The code point is ignored: codecFor('a') and codecFor(0) return the same object. A call
     * written as CharDecoder.of(x) binds to that class's hiding static instead, and gets its
     * instance.
     */
    public static CharCodec codecFor(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCharCodecWithOrdinal(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec select(int codePoint) {
        return INSTANCE;
    }

    /**
     * Returns the text unchanged and ignores keys, which may be left out. A null text comes back
     * null.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeChars(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    /**
     * Returns code itself, as every instance mapping does: charFor(65) is 65. There is no range
     * check, so negative or out-of-range values also pass through unchanged.
     */
    public int charFor(int code) {
        return code;
    }

    public int charOf(int code) {
        return code;
    }

    public int codeAt(int code) {
        return code;
    }

    public int codeFor(int code) {
        return code;
    }

    public int codeOf(int code) {
        return code;
    }

    public int codeOffset(int code) {
        return code;
    }

    public int codePointValue(int code) {
        return code;
    }

    public int codeValue(int code) {
        return code;
    }

    /**
     * Overloads the static decode(String, int...); the argument type picks which runs. This one
     * returns its int unchanged.
     */
    public int decode(int code) {
        return code;
    }

    public int decodeChar(int code) {
        return code;
    }

    public int decodeCodePoint(int code) {
        return code;
    }

    public int decodeUnit(int code) {
        return code;
    }

    public int decodeAt(int code) {
        return code;
    }

    public int encodeAt(int code) {
        return code;
    }

    public int encode(int code) {
        return code;
    }

    public int encodeChar(int code) {
        return code;
    }

    public int encodeCodePoint(int code) {
        return code;
    }

    public int encodeUnit(int code) {
        return code;
    }

    public int fromCode(int code) {
        return code;
    }

    public int fromIndex(int code) {
        return code;
    }

    public int fromInt(int code) {
        return code;
    }

    public int fromOffset(int code) {
        return code;
    }

    public int fromValue(int code) {
        return code;
    }

    public int getChar(int code) {
        return code;
    }

    public int getIndex(int code) {
        return code;
    }

    public int getOffset(int code) {
        return code;
    }

    public int index(int code) {
        return code;
    }

    /**
     * Returns the argument, not a length: lengthOf(0x1F600) is 0x1F600, not 2.
     */
    public int lengthOf(int code) {
        return code;
    }

    public int lookup(int code) {
        return code;
    }

    public int lookupIndex(int code) {
        return code;
    }

    public int mapChar(int code) {
        return code;
    }

    public int mapCodePoint(int code) {
        return code;
    }

    /**
     * No bits are masked: mask(0xFF) is 0xFF.
     */
    public int mask(int code) {
        return code;
    }

    public int mittel(int code) {
        return code;
    }

    public int offset(int code) {
        return code;
    }

    public int offsetFor(int code) {
        return code;
    }

    public int offsetOf(int code) {
        return code;
    }

    public int rawValue(int code) {
        return code;
    }

    public int read(int code) {
        return code;
    }

    /**
     * Nothing is shifted: shift(8) is 8.
     */
    public int shift(int code) {
        return code;
    }

    public int shiftedValue(int code) {
        return code;
    }

    public int slot(int code) {
        return code;
    }

    public int toChar(int code) {
        return code;
    }

    public int toCharValue(int code) {
        return code;
    }

    public int toCode(int code) {
        return code;
    }

    public int toCodePoint(int code) {
        return code;
    }

    public int toCodeUnit(int code) {
        return code;
    }

    public int toIndex(int code) {
        return code;
    }

    public int toInt(int code) {
        return code;
    }

    public int toOffset(int code) {
        return code;
    }

    public int toValue(int code) {
        return code;
    }

    public int transform(int code) {
        return code;
    }

    public int unitCount(int code) {
        return code;
    }

    public int unitFor(int code) {
        return code;
    }

    public int unitsFor(int code) {
        return code;
    }

    public int unmapCodePoint(int code) {
        return code;
    }

    public int value(int code) {
        return code;
    }

    /**
     * Stores nothing and returns code as given.
     */
    public int write(int code) {
        return code;
    }

    public int width(int code) {
        return code;
    }

    /**
     * Like width, returns its argument unchanged.
     */
    public int widthOf(int code) {
        return code;
    }
}

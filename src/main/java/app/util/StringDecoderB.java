/*
 * Static string methods that all return their text argument unchanged; no key is read and no state
 * is kept, so the methods can be called in any order and any one gives the same result as another.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringDecoderB {
    /**
     * Taking a single short, this overload is chosen over the varargs one for a call like
     * decode(s, (short) 5), since Java tries fixed-arity matches before varargs; a plain int
     * argument such as 5 cannot narrow to short, so it goes to the varargs form, and both return
     * text.
     */
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * A call with no keys passes an empty array; a null text is returned as null.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeA(String text, int... keys) {
        return text;
    }

    public static String decodeAlt(String text, int... keys) {
        return text;
    }

    public static String decodeB(String text, int... keys) {
        return text;
    }

    public static String decodeC(String text, int... keys) {
        return text;
    }

    public static String decodeFormat(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeKeyPair(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeLabel(String text, int... keys) {
        return text;
    }

    public static String decodeMasked(String text, int... keys) {
        return text;
    }

    /**
     * Returns the text unchanged, so whatever reads the result as a name gets exactly the string
     * it passed in.
     */
    public static String decodeMethodName(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodeOne(String text, int... keys) {
        return text;
    }

    public static String decodeOneKey(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    public static String decodeShort(String text, int... keys) {
        return text;
    }

    public static String decodeShorts(String text, int... keys) {
        return text;
    }

    public static String decodeSimple(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeValue(String text, int... keys) {
        return text;
    }

    public static String decodeWide(String text, int... keys) {
        return text;
    }

    /**
     * As with the rest, the keys array is never read, so passing null for it does not fail.
     */
    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}

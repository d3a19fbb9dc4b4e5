/*
 * Every method, from decode down to unshift, returns text as the same reference it received. The
 * keys array is never indexed, so an empty, short or missing keys argument cannot fail. A null
 * text comes back as null.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class NameDecoder {
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeA(String text, int... keys) {
        return text;
    }

    public static String decodeAlias(String text, int... keys) {
        return text;
    }

    public static String decodeAlt(String text, int... keys) {
        return text;
    }

    /**
     * Passing keys as an explicit int[] or as separate ints gives the same result.
     */
    public static String decodeAlternate(String text, int... keys) {
        return text;
    }

    public static String decodeB(String text, int... keys) {
        return text;
    }

    public static String decodeC(String text, int... keys) {
        return text;
    }

    public static String decodeDual(String text, int... keys) {
        return text;
    }

    public static String decodeFirst(String text, int... keys) {
        return text;
    }

    public static String decodeKey(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeLabel(String text, int... keys) {
        return text;
    }

    public static String decodeMember(String text, int... keys) {
        return text;
    }

    /**
     * The result has the same length and characters as text; for "abc" it is "abc".
     */
    public static String decodeMessage(String text, int... keys) {
        return text;
    }

    public static String decodeName(String text, int... keys) {
        return text;
    }

    public static String decodeNameA(String text, int... keys) {
        return text;
    }

    public static String decodeNameAlt(String text, int... keys) {
        return text;
    }

    public static String decodeNameB(String text, int... keys) {
        return text;
    }

    public static String decodeNameC(String text, int... keys) {
        return text;
    }

    public static String decodeNameKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeNamePair(String text, int... keys) {
        return text;
    }

    /**
     * Nothing is trimmed or shortened, so the result's length equals the input's.
     */
    public static String decodeNameShort(String text, int... keys) {
        return text;
    }

    public static String decodeNameSimple(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeRange(String text, int... keys) {
        return text;
    }

    public static String decodeRaw(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    /**
     * None of these methods throws for any input, so a caller has no exception to catch.
     */
    public static String decodeSilently(String text, int... keys) {
        return text;
    }

    public static String decodeSimple(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeStr(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeStringD(String text, int... keys) {
        return text;
    }

    public static String decodeStringE(String text, int... keys) {
        return text;
    }

    public static String decodeStringF(String text, int... keys) {
        return text;
    }

    public static String decodeSymbol(String text, int... keys) {
        return text;
    }

    public static String decodeTag(String text, int... keys) {
        return text;
    }

    public static String decodeTail(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeUrl(String text, int... keys) {
        return text;
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    /**
     * Negative, zero or very large key values change nothing about the result.
     */
    public static String decodeWithOffset(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeeds(String text, int... keys) {
        return text;
    }

    public static String decrypt(String text, int... keys) {
        return text;
    }

    public static String decryptString(String text, int... keys) {
        return text;
    }

    public static String deobfuscate(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unmaskPair(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }

    /**
     * Applying any of these methods to its own output gives the same text again, so calling one
     * twice is the same as calling it once.
     */
    public static String unshift(String text, int... keys) {
        return text;
    }
}

/*
 * Exposes the array KeyTable.table under three names, a seed lookup and a set of string methods;
 * every string method returns its text argument as the same object and never reads the keys, so
 * the number and values of the keys have no effect.
 */
package app.util;

// Hidden-string helpers: decoders hand back their input as given; values are the seed values.
public class StringDecoder {
    /**
     * KEYS, KEY_TABLE and TABLE hold one reference, the array KeyTable.table had when the class
     * initialized, so they always alias each other.
     */
    public static final short[] KEYS = KeyTable.table;

    public static final short[] KEY_TABLE = KeyTable.table;

    public static final short[] TABLE = KeyTable.table;

    /**
     * Calls SeedGenerator.value() on every call and keeps nothing, so its result is whatever that
     * returns at the time.
     */
    public static int constant() {
        return SeedGenerator.value();
    }

    /**
     * With no keys the varargs array is empty, and the result is still the text unchanged.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeHeaderLabel(String text, int... keys) {
        return text;
    }

    public static String decodeIndexed(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeMasked(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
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

    public static String decodeStringD(String text, int... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithMask(String text, int... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, int... keys) {
        return text;
    }

    public static String decodeWithStep(String text, int... keys) {
        return text;
    }

    public static String decodeWithTwoKeys(String text, int... keys) {
        return text;
    }
}

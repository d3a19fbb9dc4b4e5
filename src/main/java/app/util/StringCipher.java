/*
 * Three names for one key array, plus eight methods that each return their text argument unchanged
 * and ignore the keys; a null text returns null.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringCipher {
    /**
     * TABLE, keyTable and keys share the one array KeyTable.table held when this class
     * initialized; final fixes the reference only, so element writes show through all three.
     */
    public static final short[] TABLE = KeyTable.table;

    public static final short[] keyTable = KeyTable.table;

    public static final short[] keys = KeyTable.table;

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeKeyed(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    public static String decodeTwoKeys(String text, int... keys) {
        return text;
    }

    public static String decrypt(String text, int... keys) {
        return text;
    }

    public static String decryptShort(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }
}

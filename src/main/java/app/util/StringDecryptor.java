/*
 * Eleven static fields that all hold the one array KeyTable.table, and string methods that each
 * hand back their text argument as the same object; keys, shorts and their count are never read,
 * so any two of these methods give equal results for the same text.
 */
package app.util;

// A hidden-string decoder: it hands back its input as given.
public class StringDecryptor {
    /**
     * Each array field below is assigned from KeyTable.table at class initialization, so all
     * eleven alias one array; final stops reassignment, not element writes, and a later
     * reassignment of KeyTable.table itself is not followed.
     */
    public static final short[] KEY = KeyTable.table;

    public static final short[] KEYS = KeyTable.table;

    public static final short[] KEY_TABLE = KeyTable.table;

    public static final short[] MASKS = KeyTable.table;

    public static final short[] TABLE = KeyTable.table;

    public static final short[] key = KeyTable.table;

    public static final short[] keyTable = KeyTable.table;

    public static final short[] keys = KeyTable.table;

    public static final short[] seed = KeyTable.table;

    public static final short[] shifts = KeyTable.table;

    public static final short[] table = KeyTable.table;

    /**
     * Returns text unchanged; the other methods below do the same, so a caller can switch between
     * them without a change in output.
     */
    public static String decipher(String text, int... keys) {
        return text;
    }

    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeAlternate(String text, int... keys) {
        return text;
    }

    public static String decodeClass(String text, int... keys) {
        return text;
    }

    public static String decodeField(String text, int... keys) {
        return text;
    }

    public static String decodeIdentifier(String text, int... keys) {
        return text;
    }

    public static String decodeIndexed(String text, int... keys) {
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

    public static String decodeMasked(String text, int... keys) {
        return text;
    }

    public static String decodeMember(String text, int... keys) {
        return text;
    }

    public static String decodeMixed(String text, int... keys) {
        return text;
    }

    public static String decodeParameterName(String text, int... keys) {
        return text;
    }

    public static String decodeShifted(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeStringA(String text, int... keys) {
        return text;
    }

    public static String decodeStringB(String text, int... keys) {
        return text;
    }

    public static String decodeStringC(String text, int... keys) {
        return text;
    }

    public static String decodeStringD(String text, int... keys) {
        return text;
    }

    public static String decodeStringE(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeType(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    /**
     * With two short parameters this overload wins over the varargs decrypt for a call passing two
     * shorts, because fixed arity is tried first; two int arguments cannot narrow and take the
     * varargs one, and either way text returns unchanged.
     */
    public static String decrypt(String text, short key, short factor) {
        return text;
    }

    /**
     * An empty or null keys array causes no failure here, since it is never read.
     */
    public static String decrypt(String text, int... keys) {
        return text;
    }

    public static String decryptMessage(String text, int... keys) {
        return text;
    }

    public static String decryptName(String text, int... keys) {
        return text;
    }

    public static String decryptPrefix(String text, int... keys) {
        return text;
    }

    public static String deobfuscate(String text, int... keys) {
        return text;
    }

    /**
     * get takes the same arguments as the decoders and returns the text itself, not a lookup from
     * any table.
     */
    public static String get(String text, int... keys) {
        return text;
    }

    public static String reveal(String text, int... keys) {
        return text;
    }

    public static String transform(String text, int... keys) {
        return text;
    }

    public static String transformPair(String text, int... keys) {
        return text;
    }

    public static String unmask(String text, int... keys) {
        return text;
    }

    public static String unscramble(String text, int... keys) {
        return text;
    }

    /**
     * The last method keeps the same rule: the text is returned and the keys are ignored.
     */
    public static String unshift(String text, int... keys) {
        return text;
    }
}

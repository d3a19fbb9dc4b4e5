/*
 * Builds regular-expression Matchers over a caller's string. Each of the four public methods
 * passes its string to dispatch under a fixed id. Dispatch picks a case by the id's remainder
 * against a divisor mixed from SeedCipherState, decodes a pattern from a literal and seed-derived
 * keys, compiles it and returns a fresh Matcher over the input. Nothing is cached, so each call
 * compiles again, and the caller must run find or matches before reading groups.
 */
package com.fendaria.cgm.activities;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantPoolB;
import app.util.ConstantPoolC;
import app.util.KeyTable;
import app.util.NumberSource;
import app.util.SeedCipherState;

public final class LoginUtil {
    private LoginUtil() {
    }

    public static Matcher getCodeMatcher(String str) {
        // The cast fails with ClassCastException only if dispatch returns a non-Matcher; a null
        // from an unmatched case passes through as null.
        return (Matcher) dispatch(42492, str);
    }

    public static Matcher getAccessTokenMatcher(String str) {
        return (Matcher) dispatch(366462, str);
    }

    public static Matcher getIdTokenMatcher(String str) {
        return (Matcher) dispatch(462062, str);
    }

    public static Matcher getAccessTokenExpirationMatcher(String str) {
        return (Matcher) dispatch(47801, str);
    }

    // Routes each entry point of this class by its id
    public static Object dispatch(int id, Object... args) {
        Matcher matcher;
        // The divisor is a literal XORed with SeedCipherState.next(); remainders other than 2 to 5
        // return null.
        switch (id % (0xC90034EA ^ SeedCipherState.next())) {
            case 2: {
                String input = (String) args[0];
                int seed = ConstantPoolB.next();
                // (seed | c) & (~seed | ~c) is seed XOR c; 0x79a9 and 31145 are the same value,
                // and the cast keeps 16 bits.
                short key = (short) ((seed | 0x79a9) & (~seed | ~31145));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The shift is the key XOR the index, so it changes per character; index 0
                    // uses the bare key.
                    int shift = ~length & key | ~key & length;
                    codes[length] = codec.fromValue((shift & value) + (shift | value));
                    // Adds one to the index without the plus operator
                    int carry = 1;
                    while (carry != 0) {
                        int sum = length ^ carry;
                        carry = (length & carry) << 1;
                        length = sum;
                    }
                }
                // Pattern.compile throws PatternSyntaxException if the decoded text is not a valid
                // expression.
                matcher = Pattern.compile(new String(codes, 0, length)).matcher(input);
                return matcher;
            }
            case 3: {
                String input = (String) args[0];
                int keySeed = ConstantPoolC.value();
                short key = (short) (~-17547 & keySeed | ~keySeed & ~0x448a);
                int stepSeed = ConstantPoolC.value();
                short step = (short) ((stepSeed | 0xffff8bc1) & (~stepSeed | ~-29759));
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Java binds * before ^, so each value drops by (index * step) XOR key.
                    codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
                    length = (length & 1) + (length | 1);
                }
                return Pattern.compile(new String(codes, 0, length)).matcher(input);
            }
            case 4:
                // Draws the key from CharTable and decodes the whole pattern in one CompatUtils
                // call before compiling.
                return Pattern.compile(CompatUtils.decodeSimple("", (short) (CharTable.next() ^ 0x3716))).matcher((String) args[0]);
            case 5: {
                String str = (String) args[0];
                short key = (short) (NumberSource.next() ^ 0xffffa439);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[length % keys.length];
                    // (k & k) + (k | k) is 2k, and the next line adds the index, giving 2*key +
                    // index; with key 5 at index 1 that is 11, which is then XORed with the cycled
                    // table entry.
                    int doubledKey = (key & key) + (key | key);
                    int offset = (doubledKey & length) + (doubledKey | length);
                    int shift = ~offset & tableKey | ~tableKey & offset;
                    codes[length] = codec.fromValue((shift & value) + (shift | value));
                    length = (length & 1) + (length | 1);
                }
                return Pattern.compile(new String(codes, 0, length)).matcher(str);
            }
            default:
                return null;
        }
    }
}

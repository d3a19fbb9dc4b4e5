/*
 * Holds two public string constants, a URL extra key and an action name, both built once in the
 * static initializer from encoded literals and keys mixed from helper value sources. The URL key
 * comes from a single library decode call with two short keys; the action name is decoded in
 * place, one code point at a time.
 */
package android.support.wearable.playstore;

import app.util.ApkSignatureUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;

public class OpenRemotePlayStoreIntent {
    public static final String EXTRA_PLAY_STORE_URL;
    public static final String ACTION_OPEN_REMOTE_PLAY_STORE;

    // Both constants are stored encoded and decoded once at class load.
    static {
        int sourceMask = ConstantSourceF.value() ^ (0x4fdcee75 ^ 0xa79720e9);
        // The mask expression folds to a fixed constant, so cipherMask is SeedCipherState.value()
        // XOR that constant.
        int cipherMask = SeedCipherState.value() ^ (~471108769 & 0x2aeb30d6 | ~720056534 & 0x1c148ca1);
        short urlKey = (short) (NumberSource.value() ^ sourceMask);
        int numberSeed = NumberSource.value();
        // The second key is numberSeed XOR cipherMask, written as (a | b) & (~a | ~b), which
        // equals a ^ b; both keys are cut to 16 bits.
        EXTRA_PLAY_STORE_URL = ApkSignatureUtils.decode("",
                urlKey, (short) ((numberSeed | cipherMask) & (~numberSeed | ~cipherMask)));
        int actionMask = ~473664382 & 0x1c3bba27 | ~473676327 & 0x1c3b8b7e;
        int actionSeed = SecureRandomSource2.value();
        // The key is actionMask XOR actionSeed, cut to 16 bits.
        short actionKey = (short) (~actionMask & actionSeed | ~actionSeed & actionMask);
        // Sizing by the char count is enough because a string never holds more code points than
        // chars.
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // offset = 3 * actionKey + index, added bit by bit
            int offset = actionKey + actionKey;
            int carry = actionKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }
            // (offset & value) + (offset | value) equals offset + value; for actionKey 2 and index
            // 1, offset is 7, so a decoded value of 10 becomes 17.
            codePoints[index] = codec.encode((offset & value) + (offset | value));
            index++;
        }
        // Only the first index slots were filled, so only those become the string.
        ACTION_OPEN_REMOTE_PLAY_STORE = new String(codePoints, 0, index);
    }
}

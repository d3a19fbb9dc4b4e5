/*
 * Reads two selection settings from the inherited mBundle: a boolean through getExtendSelection
 * and an int through getGranularity. Each key string is rebuilt at call time by shifting code
 * points with seed-derived values. Selectors other than the two handled cases go to
 * DispatchBase.dispatch.
 */
package app.util;

import android.os.Bundle;

public final class SelectionBundle extends DispatchBase {
    private Object dispatchBundle(int opcode, Object... args) {
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        Object result;
        switch (selector) {
            case 2: {
                Bundle mBundle = this.mBundle;
                // Decodes the bundle key
                short shift = (short) (SeedCipherState.currentSeed() ^ 0x612);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The subtracted term (~count & shift | ~shift & count) is shift XOR count, so
                    // the offset changes with position. For example, shift 5 at count 1 subtracts
                    // 4.
                    codePoints[count] = codec.toCharValue(codec.shiftedValue(codePoint) - (~count & shift | ~shift & count));
                    count++;
                }
                // Bundle.getBoolean returns false when the key is absent.
                result = Boolean.valueOf(mBundle.getBoolean(new String(codePoints, 0, count)));
                break;
            }
            case 3: {
                Bundle mBundle2 = this.mBundle;
                // Decodes the bundle key
                int seed = ConstantPoolF.value();
                // This expression equals seed XOR 0x19b8, kept to 16 bits.
                short shift = (short) (~6584 & seed | ~seed & 0x19b8);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.shiftedValue(codePoint);
                    short[] key = StringDecryptor.KEY;
                    short keyPart = key[count % key.length];
                    int doubled = shift;
                    int carry = shift;
                    // This carry loop adds shift to itself, leaving doubled equal to 2 × shift.
                    // For example, shift 3 gives 6.
                    while (carry != 0) {
                        int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    // + binds tighter than ^, and (a & b) + (a | b) equals a + b. So value is
                    // keyPart XOR (doubled + count), and the next loop adds shifted to it.
                    int value = keyPart ^ (doubled & count) + (doubled | count);
                    while (shifted != 0) {
                        int sum = value ^ shifted;
                        shifted = (value & shifted) << 1;
                        value = sum;
                    }
                    codePoints[count] = codec.toCharValue(value);
                    count++;
                }
                // Bundle.getInt returns 0 when the key is absent.
                result = Integer.valueOf(mBundle2.getInt(new String(codePoints, 0, count)));
                break;
            }
            default:
                result = super.dispatch(selector, args);
                break;
        }
        return result;
    }

    public boolean getExtendSelection() {
        // No arguments are passed, so the varargs array is empty; the cases read only mBundle.
        return ((Boolean) dispatchBundle(228375)).booleanValue();
    }

    public int getGranularity() {
        return ((Integer) dispatchBundle(398328)).intValue();
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchBundle(opcode, args);
    }
}

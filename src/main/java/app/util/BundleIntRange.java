/*
 * Reads two int values from the wrapped Bundle held in mBundle, exposed as getStart and getEnd.
 * Both getters and the public dispatch funnel an int code into fetch, which picks a branch from
 * the code's remainder and reads an int under a key that is built at run time. Remainders that
 * match no case are handed to the superclass dispatch, so the codes and the branch table are
 * shared with BundleBase.
 */
package app.util;

import android.os.Bundle;

public final class BundleIntRange extends BundleBase {
    public int getStart() {
        // The branch this code reaches depends on the divisor computed in fetch from
        // SeedCipherState.
        return (Integer) fetch(159333);
    }

public int getEnd() {
        return (Integer) fetch(116844);
    }

private Object fetch(int i, Object... args) {
    // The divisor is derived from SeedCipherState at run time, so the same i can pick a different
    // case if that value changes.
    int w = i % (0xc90034ea ^ SeedCipherState.value());
    Integer result;
    switch (w) {
        case 2: {
        Bundle bundle = this.mBundle;
        int seed = SeedSource.value();
        // The key passed to getInt is produced by StringDecryptor from a short derived from
        // SeedSource.
        result = bundle.getInt(StringDecryptor.decodeStringB("", (short) ((seed | 0xfffffe77) & (~seed | ~-393))));
        break;
        }
        case 3: {
        Bundle bundle = this.mBundle;
                int seed = ConstantSourceF.value();
                short value = (short) (~10961 & seed | ~seed & 0x2ad1);
                int seed2 = ConstantSourceF.value();
                short mask2 = (short) ((seed2 | 0x2b2b) & (~seed2 | ~11051));
                int[] iArr = new int["".length()];
                CodePointIterator codePoints = new CodePointIterator("");
                int i2 = 0;
                while (codePoints.hasNext()) {
                    int ch = codePoints.next();
                    CharCodec codec = CharCodec.of(ch);
                    int width = codec.width(ch);
                    short[] iArr2 = StringDecryptor.keys;
                    short s = iArr2[i2 % iArr2.length];
                    int i4 = i2 * mask2;
                    // (a & b) + (a | b) equals a + b, so i5 is i2 * mask2 + value; for a = 5, b =
                    // 3 it gives 1 + 7 = 8.
                    int i5 = (i4 & value) + (i4 | value);
                    // ~i5 & s | ~s & i5 is i5 XOR s, so each code point's width is reduced by that
                    // XOR before encoding.
                    iArr[i2] = codec.encode(width - (~i5 & s | ~s & i5));
                    // increments i2 by one
                    int i6 = 1;
                    // Add-with-carry loop; from i2 = 3 it goes 3 to 2, then 0, then 4 as the carry
                    // moves left.
                    while (i6 != 0) {
                        int i7 = i2 ^ i6;
                        i6 = (i2 & i6) << 1;
                        i2 = i7;
                    }
                }
                // After the loop i2 equals the number of code points written, so only the filled
                // part of iArr becomes the key.
                result = bundle.getInt(new String(iArr, 0, i2));
                break;
        }
        default:
        return super.dispatch(w, args);
    }
    return result;
}

    @Override
    public Object dispatch(int i, Object... args) {
        return fetch(i, args);
    }
}

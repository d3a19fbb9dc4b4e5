/*
 * Reads a row and a column as ints from the Bundle held in BundleBase.mBundle. Each getter passes
 * a fixed code to dispatchImpl, which reduces it modulo a seed-derived value. Each handled case
 * builds its bundle key from code points and reads the value with getInt, and any other remainder
 * goes to BundleBase.dispatch.
 */
package app.util;

import android.os.Bundle;

public final class RowColumnBundle extends BundleBase {
    public int getRow() {
        // The Integer from dispatchImpl is unboxed here.
        return (Integer) dispatchImpl(292108);
    }

    public int getColumn() {
        return (Integer) dispatchImpl(233686);
    }

    private Object dispatchImpl(int i, Object... args) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        Integer value;
        switch (i2) {
            case 2: {
                Bundle mBundle = this.mBundle;
                int nextSeed = SeedGenerator.nextSeed();
                short c = (short) (~-25160 & nextSeed | ~nextSeed & ~0x6247);
                int nextSeed2 = SeedGenerator.nextSeed();
                short c2 = (short) (~-20207 & nextSeed2 | ~nextSeed2 & ~0x4eee);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    // (c & i) + (c | i) equals c + i, so each offset becomes offset minus (c + i)
                    // plus c2; for example, c = 3, c2 = 1 at index 2 gives offset - 4.
                    iArr[i3] = forCodePoint.encodeChar((forCodePoint.offsetOf(nextCodePoint) - ((c & i3) + (c | i3))) + c2);
                    i3++;
                }
                // Bundle.getInt returns 0 when the key is missing, so an absent value reads as row
                // or column 0.
                value = mBundle.getInt(new String(iArr, 0, i3));
                break;
            }
            case 3: {
                Bundle mBundle = this.mBundle;
                short c = (short) (SecureRandomSource2.nextSeed() ^ 0x6c04);
                short c2 = (short) (SecureRandomSource2.nextSeed() ^ 0x58b7);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    int offsetOf = forCodePoint.offsetOf(nextCodePoint);
                    int sum = c;
                    int carry = i3;
                    // Adds c and the index without +: XOR gives the partial sum and the shifted
                    // AND gives the carry, repeated until no carry is left; for example, 5 + 3
                    // goes (6, 2), (4, 4), (0, 8), (8, 0), giving 8.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr[i3] = forCodePoint.encodeChar((offsetOf - sum) - c2);
                    // Same as i3 + 1.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                // A missing key also reads as 0 here.
                value = mBundle.getInt(new String(iArr, 0, i3));
                break;
            }
            default:
                return super.dispatch(i2, args);
        }
        return value;
    }

    @Override // app.util.BundleBase
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}

/*
 * Builds a typed iterator over each kind of primitive array by wrapping the array in an Object
 * array and passing it, with a fixed selector number, to one shared dispatch method. dispatch
 * reduces the selector modulo a key formed by XORing a constant with SeedCipherState.next(), and
 * the chosen case casts objArr[0] back to a primitive array, builds a message string from code
 * points and a short key, passes array and message to Intrinsics.checkNotNullParameter, and wraps
 * the array in a case-specific iterator object. A remainder outside cases 1 to 8 returns null,
 * which each factory's cast lets through unchanged.
 */
package app.util;

public final class ArrayIteratorsKt {
    /**
     * The cast holds only when dispatch reaches a case returning an IntIteratorBase; a different
     * iterator type makes the cast throw ClassCastException, while the default null is returned as
     * is.
     */
    public static final IntIteratorBase iterator(int[] iArr) {
        return (IntIteratorBase) dispatch(265553, new Object[]{iArr});
    }

    public static final LongIterator iterator(long[] jArr) {
        return (LongIterator) dispatch(260243, new Object[]{jArr});
    }

    public static final BooleanIterator iterator(boolean[] zArr) {
        return (BooleanIterator) dispatch(387709, new Object[]{zArr});
    }

    public static final ShortIterator iterator(short[] sArr) {
        return (ShortIterator) dispatch(377086, new Object[]{sArr});
    }

    public static final DoubleIterator iterator(double[] dArr) {
        return (DoubleIterator) dispatch(106221, new Object[]{dArr});
    }

    public static final FloatIterator iterator(float[] fArr) {
        return (FloatIterator) dispatch(446126, new Object[]{fArr});
    }

    public static final ByteIterator iterator(byte[] bArr) {
        return (ByteIterator) dispatch(350533, new Object[]{bArr});
    }

    public static final CharIterator iterator(char[] cArr) {
        return (CharIterator) dispatch(233692, new Object[]{cArr});
    }

    // Picks the operation from the selector modulo a runtime-derived key.
    public static Object dispatch(int i, Object... objArr) {
        // Java's % takes the sign of the dividend, so the positive selectors give remainders of
        // zero or more; a divisor of zero would make this throw ArithmeticException.
        switch (i % (0xc90034ea ^ SeedCipherState.next())) {
            case 1: {
                double[] dArr = (double[]) objArr[0];
                // Truncating to short keeps only the low 16 bits of the XOR result.
                short next = (short) (SecureRandomSource2.next() ^ 0x1808);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int next2 = codePointIterator.next();
                    CharCodec forCodePoint = CharCodec.forCodePoint(next2);
                    // The (a | b) & (~a | ~b) form equals a XOR b, so each decoded code point is
                    // lowered by next XOR its index: with next 5 and index 3 the offset is 6,
                    // turning 100 into 94.
                    iArr[i2] = forCodePoint.encode(forCodePoint.decode(next2) - ((next | i2) & (~next | ~i2)));
                    // (i2 & 1) + (i2 | 1) equals i2 + 1: for 2 it gives 0 + 3, and for 3 it gives
                    // 1 + 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                // The built string is used only as the message argument of the null check on dArr.
                Intrinsics.checkNotNullParameter(dArr, new String(iArr, 0, i2));
                return new DoubleArrayIterator(dArr);
            }
            case 2: {
                float[] fArr = (float[]) objArr[0];
                int next = ClassHashes.next();
                // Since ~-19430 is 0x4be5, this a & K | ~a & ~K form is the complement of next XOR
                // 0x4be5, cut to 16 bits.
                short s = (short) (~-19430 & next | ~next & ~0x4be5);
                int[] iArr3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i11 = 0;
                while (codePointIterator3.hasNext()) {
                    int next7 = codePointIterator3.next();
                    CharCodec forCodePoint3 = CharCodec.forCodePoint(next7);
                    int decode2 = forCodePoint3.decode(next7);
                    // The key is picked cyclically by index modulo the table length, so indexes
                    // past the table's end wrap around to its start.
                    short[] keyTable = StringDecryptor.keyTable;
                    short key = keyTable[i11 % keyTable.length];
                    // adds s to itself without the + operator
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & i11) + (sum | i11) equals sum + i11, so offset is twice s plus the
                    // index.
                    int offset = (sum & i11) + (sum | i11);
                    int value = (key | offset) & (~key | ~offset);
                    // The carry loop adds decode2 to value; each pass moves the carry one bit left
                    // until it is zero. With s 3, index 1 and key 4, offset 7 XOR 4 gives 3, and a
                    // decoded 10 becomes 13.
                    while (decode2 != 0) {
                        int partial = value ^ decode2;
                        decode2 = (value & decode2) << 1;
                        value = partial;
                    }
                    iArr3[i11] = forCodePoint3.encode(value);
                    i11++;
                }
                Intrinsics.checkNotNullParameter(fArr, new String(iArr3, 0, i11));
                return new FloatArrayIteratorImpl(fArr);
            }
            case 3: {
                int[] iArr4 = (int[]) objArr[0];
                int next9 = ClassHashes.next();
                // Same complement-of-XOR form as case 2, here with 0x1258.
                short s = (short) (~-4697 & next9 | ~next9 & ~0x1258);
                int[] iArr5 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator4.hasNext()) {
                    int next10 = codePointIterator4.next();
                    CharCodec forCodePoint4 = CharCodec.forCodePoint(next10);
                    int decode3 = forCodePoint4.decode(next10);
                    // The carry loop leaves sum equal to s plus the current index, which is then
                    // subtracted from the decoded code point.
                    int sum = s;
                    int carry = i3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    iArr5[i3] = forCodePoint4.encode(decode3 - sum);
                    // This carry loop adds 1 to i3, moving on to the next output slot.
                    int i9 = 1;
                    while (i9 != 0) {
                        int i10 = i3 ^ i9;
                        i9 = (i3 & i9) << 1;
                        i3 = i10;
                    }
                }
                Intrinsics.checkNotNullParameter(iArr4, new String(iArr5, 0, i3));
                return new IntArrayIterator(iArr4);
            }
            case 4: {
                long[] jArr = (long[]) objArr[0];
                int next3 = ClassHashes.next();
                Intrinsics.checkNotNullParameter(jArr,
                        StringDecryptor.decode("", (short) ((next3 | 0xffff89d4) & (~next3 | ~-30252))));
                return new LongArrayIteratorImpl(jArr);
            }
            case 5: {
                short[] sArr = (short[]) objArr[0];
                int next = SecureRandomSource2.next();
                // ~K & a | ~a & K is a XOR K, so s and s1 are the generator values XORed with
                // their constants and cut to shorts.
                short s = (short) (~15632 & next | ~next & 0x3d10);
                int next2 = SecureRandomSource2.next();
                short s1 = (short) (~19439 & next2 | ~next2 & 0x4bef);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator.hasNext()) {
                    int next4 = codePointIterator.next();
                    CharCodec forCodePoint = CharCodec.forCodePoint(next4);
                    int decode = forCodePoint.decode(next4);
                    int product = i4 * s1;
                    // value is index times s1, XORed with s; the carry loop then adds the decoded
                    // code point. With index 2, s1 3 and s 1 it is 6 XOR 1 = 7, and a decoded 20
                    // becomes 27.
                    int value = (product | s) & (~product | ~s);
                    while (decode != 0) {
                        int partial = value ^ decode;
                        decode = (value & decode) << 1;
                        value = partial;
                    }
                    iArr[i4] = forCodePoint.encode(value);
                    int i9 = 1;
                    while (i9 != 0) {
                        int i10 = i4 ^ i9;
                        i9 = (i4 & i9) << 1;
                        i4 = i10;
                    }
                }
                Intrinsics.checkNotNullParameter(sArr, new String(iArr, 0, i4));
                return new ShortArrayIterator(sArr);
            }
            case 6: {
                boolean[] zArr = (boolean[]) objArr[0];
                int next = SeedSource.next();
                Intrinsics.checkNotNullParameter(zArr,
                        StringCodec.decode("", (short) (~-3391 & next | ~next & ~0xd3e)));
                return new BooleanArrayIterator(zArr);
            }
            case 7: {
                byte[] bArr = (byte[]) objArr[0];
                Intrinsics.checkNotNullParameter(bArr,
                        TextDecoder.decode("", (short) (SeedGenerator.next() ^ 0xffffb3c6)));
                return new ByteArrayIterator(bArr);
            }
            case 8: {
                char[] cArr = (char[]) objArr[0];
                int next15 = ConstantSourceF.next();
                short s6 = (short) ((next15 | 0x706a) & (~next15 | ~28778));
                short next16 = (short) (ConstantSourceF.next() ^ 0x321d);
                int[] iArr8 = new int["".length()];
                CodePointIterator codePointIterator7 = new CodePointIterator("");
                int i20 = 0;
                while (codePointIterator7.hasNext()) {
                    int next17 = codePointIterator7.next();
                    CharCodec forCodePoint7 = CharCodec.forCodePoint(next17);
                    int decode4 = forCodePoint7.decode(next17);
                    // Each output is s6 plus the index plus the decoded code point, minus next16:
                    // with s6 10, index 2, decoded 50 and next16 7 the result is 55.
                    int value = s6 + i20;
                    while (decode4 != 0) {
                        int partial = value ^ decode4;
                        decode4 = (value & decode4) << 1;
                        value = partial;
                    }
                    iArr8[i20] = forCodePoint7.encode(value - next16);
                    i20 = (i20 & 1) + (i20 | 1);
                }
                Intrinsics.checkNotNullParameter(cArr, new String(iArr8, 0, i20));
                return new CharArrayIterator(cArr);
            }
            // Any remainder not handled above returns null rather than throwing.
            default:
                return null;
        }
    }
}

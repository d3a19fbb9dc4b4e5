/*
 * Binds a MassUnit receiver into a one-argument function that converts a Number with
 * grams(double). The constructor passes ReflectiveFunctionReference the receiver, the MassUnit
 * class and two names built at run time. invoke routes a fixed code through dispatchImpl, where
 * the key-derived modulus picks the conversion case or defers to the superclass.
 */
package app.util;

final class GramsFunction10 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction10(Object obj) {
        super(1, obj, MassUnit.class, StringDecoder.decode("", (short) (ConstantSourceF.value() ^ 19467)), decodeChars(), 0);
    }

    private static String decodeChars() {
        int key = SeedCipherState.key();
        short s = (short) (~5870 & key | ~key & 0x16ee);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int iNext = codePointIterator.next();
            CharCodec charCodec = CharCodec.of(iNext);
            int iWidth = charCodec.width(iNext);
            // The carry loop below makes offset equal 3*s plus the index, which is then subtracted
            // from the width value; for example, s = 10 at index 2 gives 32.
            int offset = s + s + s;
            int carry = i;
            // carry-propagating addition
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[i] = charCodec.toChar(iWidth - offset);
            // (i & 1) + (i | 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
            i = (i & 1) + (i | 1);
        }
        return new String(iArr, 0, i);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.key());
        switch (op) {
            case 2325:
                return ((MassUnit) this.receiver).grams(((Number) objArr[0]).doubleValue());
            default:
                return super.dispatchBase(op, objArr);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return dispatchImpl(363473, obj);
    }

    @Override
    public Object dispatchBase(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

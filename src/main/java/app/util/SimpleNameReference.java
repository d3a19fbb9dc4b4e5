/*
 * Creates a property reference bound to an object, passing ObjectDebug.class, two strings built at
 * construction and the value 1 to GetterReference. Reading the reference goes through
 * dispatchSimpleName, which answers with the receiver's class simple name or hands other codes to
 * the superclass.
 */
package app.util;

public final class SimpleNameReference extends GetterReference {
    public SimpleNameReference(Object obj) {
        super(obj, ObjectDebug.class, decodeFirstString(), decodeSecondString(), 1);
    }

    private static String decodeFirstString() {
        int seed = NumberSource.nextInt();
        int seed2 = NumberSource.nextInt();
        // Both keys use (s | c) & (~s | ~c), which equals s XOR c.
        return ApkSignatureUtils.decryptString("", (short) ((seed | 0xffff80c8) & (~seed | ~-32568)),
                (short) ((seed2 | 0xffff925f) & (~seed2 | ~-28065)));
    }

    private static String decodeSecondString() {
        int seed = ConstantSourceF.nextInt();
        // Since 0x7850 is 30800, this is seed XOR 30800 cut to a short.
        short key = (short) (~30800 & seed | ~seed & 0x7850);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTransform transform = CharTransform.of(ch);
            int code = transform.toCode(ch);
            // carry-based addition of the doubled key and the key
            int shift = key + key;
            int carry = key;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // With shift at three times key, each code grows by 3·key plus its index.
            int mask = shift + index;
            codes[index] = transform.fromCode((mask & code) + (mask | code));
            index++;
        }
        return new String(codes, 0, index);
    }

    private Object dispatchSimpleName(int i, Object... objArr) {
        int i2 = i % (0xc90034ea ^ SeedCipherState.nextValue());
        switch (i2) {
            case 1110:
                return ObjectDebug.getClassSimpleName(receiver);
            default:
                // The superclass receives the already reduced code, not the original i.
                return super.dispatch(i2, objArr);
        }
    }

    @Override // app.util.GetterReference
    public Object get() {
        return dispatchSimpleName(362258, new Object[0]);
    }

    @Override // app.util.GetterReference
    public Object dispatch(int i, Object... objArr) {
        return dispatchSimpleName(i, objArr);
    }
}

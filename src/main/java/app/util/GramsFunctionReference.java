/*
 * A function reference of arity 1 bound to a MassUnit receiver, whose invoke converts a number to
 * grams with that receiver. Its name and signature strings are built at construction by two static
 * code-point loops. Calls go through a keyed switch that falls back to the parent's dispatch.
 */
package app.util;

final class GramsFunctionReference extends ReflectiveFunctionReference implements Function1 {

    GramsFunctionReference(Object receiver) {
        super(1, receiver, MassUnit.class, decodeName(), decodeSignature(), 0);
    }

    private static String decodeName() {
        int k = SeedGenerator.key();
        // The mask comes from SeedGenerator.key(); each code point is shifted by mask plus its
        // position within the CharCodec range it belongs to.
        short mask = (short) (~-22369 & k | ~k & ~0x5760);
        int[] buf = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int pos = 0;
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec cc = CharCodec.of(cp);
            int idx = cc.offset(cp);
            int keyByte = mask + pos;
            buf[pos] = cc.encode(idx + keyByte);
            pos += 1;
        }
        return new String(buf, 0, pos);
    }

    private static String decodeSignature() {
        short x = (short) (SeedSource.key() ^ 0xffffe0c3);
        int seed = SeedSource.key();
        short y = (short) ((seed | 0xfffff07b) & (~seed | ~-3973));
        int pos = 0;
        int[] out = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        while (it.hasNext()) {
            int cp = it.next();
            CharCodec cc = CharCodec.of(cp);
            // Each code point's offset is reduced by a key from StringDecryptor.keys, cycled by
            // position and XORed with pos times y plus x.
            int s0 = cc.offset(cp);
            short a = StringDecryptor.keys[pos % StringDecryptor.keys.length];
            int b = pos * y;
            // adds x to b without the + operator
            int carryIn = x;
            while (carryIn != 0) {
                int tmp = b ^ carryIn;
                carryIn = ((b & carryIn) << 1);
                b = tmp;
            }
            int keyed = a ^ b;
            int tmp = s0 - keyed;
            out[pos] = cc.encode(tmp);
            // Increments pos by one with the same carry loop, so pos also counts the code points
            // written.
            int tmp1 = 1;
            while (tmp1 != 0) {
                int t = pos ^ tmp1;
                tmp1 = ((pos & tmp1) << 1);
                pos = t;
            }
        }
        return new String(out, 0, pos);
    }

    private Object invokeGrams(int key, Object... args) {
        // Remainder 2325 takes args[0] as a Number and returns the receiver's grams of its double
        // value; other remainders pass the reduced kind, not the original key, to the parent
        // dispatch.
        int kind = key % (0xc90034ea ^ SeedCipherState.key());
        switch (kind) {
            case 2325:
                Number m = (Number) args[0];
                return  ((MassUnit) receiver).grams(m.doubleValue());
        }
        return super.dispatch(kind, args);
    }

    @Override
    public Object invoke(Object o) {
        return invokeGrams(448449, o);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return invokeGrams(key, args);
    }
}

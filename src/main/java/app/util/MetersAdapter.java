/*
 * Binds a LengthUnits receiver as a one-argument function reference that converts a number to
 * meters. The constructor hands the receiver, its class and two strings built by the decode
 * helpers to the reflective base. invoke and dispatch share one op switch, and unmatched ops go to
 * the base class.
 */
package app.util;

final class MetersAdapter extends ReflectiveFunctionReference implements Function1 {
        MetersAdapter(Object units) {
            super(1, units, LengthUnits.class, decodeReferenceName(), decodeReferenceSignature(), 0);
        }

    // decode the first obfuscated string
    private static String decodeReferenceName() {
        int hash = StringKeySource.value();
        short key = (short) (~26103 & hash | ~hash & 0x65f7);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // (key & key) + (key | key) is 2*key plus index, and the next line's (a & b) + (a | b)
            // equals a + b, so each char becomes code + 2*key + index; e.g. key 3, index 1, code
            // 10 gives 17.
            int shift = (key & key) + (key | key) + index;
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // (index & 1) + (index | 1) equals index + 1, so this is a plain increment that also
            // counts the output length.
            index = (index & 1) + (index | 1);
        }
        return new String(codes, 0, index);
    }

    // decode the second obfuscated string
    private static String decodeReferenceSignature() {
        int hash = ConstantSourceF.value();
        short key = (short) (~19952 & hash | ~hash & 0x4df0);
        int hash2 = ConstantSourceF.value();
        // key and offset are both derived from the same source value with different masks.
        short offset = (short) (~8771 & hash2 | ~hash2 & 0x2243);
        int[] codes = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // sum starts at key + index by the same (a & b) + (a | b) identity; the loop below
            // then adds code.
            int sum = (key & index) + (key | index);
            // add by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            // Each char becomes key + index + code - offset; e.g. key 5, index 2, code 100, offset
            // 4 gives 103.
            codes[index] = codec.fromCode(sum - offset);
            index++;
        }
        return new String(codes, 0, index);
    }

    private Object $$$invokeOp(int op, Object... args) {
        int reduced = op % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            case 2325: {
                // Any Number is accepted and widened to double; a non-Number argument throws
                // ClassCastException.
                double value = ((Number)args[0]).doubleValue();
                return (Object)((LengthUnits)this.receiver).meters(value);
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object invoke(Object value) {
        return (Object)this.$$$invokeOp(177588, value);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.$$$invokeOp(op, args);
    }
}

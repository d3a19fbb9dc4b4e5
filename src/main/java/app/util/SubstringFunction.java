/*
 * A one-argument function over a fixed CharSequence: given a Delimiter, it null-checks the
 * argument under a parameter name built by a character loop, then returns StringsJVM.substring of
 * the sequence and that delimiter. invoke and dispatch share one op switch, and unhandled ops go
 * to FunctionBase.
 */
package app.util;

public final class SubstringFunction extends FunctionBase implements Function1 {
        public final CharSequence sequence;

        public SubstringFunction(CharSequence sequence) {
            super(1);
            this.sequence = sequence;
        }

    private Object $$$invokeOp(int op, Object... args) {
        int reduced = op % (0xc90034ea ^ SeedCipherState.value());
        switch (reduced) {
            case 2325: {
                Delimiter delimiter = (Delimiter)args[0];
                // decode the obfuscated string
                int hash = ClassHashes.value();
                short key = (short) (~-30422 & hash | ~hash & ~0x76d5);
                int hash2 = ClassHashes.value();
                // key and offset come from the same hash source with different masks.
                short offset = (short) ((hash2 | 0xfffff47b) & (~hash2 | ~-2949));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // sum = key + index; the carry loop adds code, so each char becomes key +
                    // index + code - offset, e.g. key 2, index 0, code 65, offset 1 gives 66.
                    int sum = (key & index) + (key | index);
                    // add by carry propagation
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.fromCode(sum - offset);
                    // Equals index + 1, which also gives the string length.
                    index = (index & 1) + (index | 1);
                }
                // A null delimiter fails here with the built name before substring is reached.
                Intrinsics.checkNotNullParameter(delimiter, new String(codes, 0, index));
                return (Object)StringsJVM.substring(this.sequence, delimiter);
            }
        }
        return super.dispatch(reduced, args);
    }

    @Override
    public Object invoke(Object value) {
        return (Object)this.$$$invokeOp(289119, value);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.$$$invokeOp(op, args);
    }
}

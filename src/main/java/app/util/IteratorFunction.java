/*
 * Singleton function object that takes an Iterable and returns its iterator. Its constructor gives
 * the superclass an arity of 1, the Iterable class, a name and a signature, both decoded at class
 * load, and a flag of 0. invoke null-checks the argument before asking it for the iterator.
 */
package app.util;

public final class IteratorFunction extends ReflectiveFunctionReference implements UnaryFunction {
    public static final IteratorFunction INSTANCE = new IteratorFunction();

    IteratorFunction() {
        super(1, Iterable.class, decodeName(), StringDecoder.decode("", signatureKey()), 0);
    }

    private static String decodeName() {
        // The key comes from TextSeed, so the decoded name depends on that runtime seed.
        short key = (short) (TextSeed.get() ^ 0xffffc628);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            short tableKey = keys[index % keys.length];
            codes[index] = codec.fromCode(code - (tableKey ^ (key + index)));
            index++;
        }
        return new String(codes, 0, index);
    }

    private static short signatureKey() {
        int seed = TextSeed.get();
        return (short) (~-20839 & seed | ~seed & ~0x5166);
    }

    @Override
    public Object invoke(Object value) {
        Iterable iterable = (Iterable) value;
        short first = (short) (LabelSeed.get() ^ 0x2fc2);
        int seed = LabelSeed.get();
        NullChecks.checkNotNullParameter(iterable,
                TextDecoder.decode("", first, (short) (~1146 & seed | ~seed & 0x47a)));
        return iterable.iterator();
    }

    /**
     * Routes a numeric call code to the matching member.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced once here and the remainder is handed on as is, so the superclass
        // switch sees the remainder and not the raw code; a negative code leaves a remainder of
        // zero or below and matches no case here.
        int caseCode = code % (0xc90034ea ^ DispatchKey.get());
        switch (caseCode) {
            case 2325:
                return invoke(args[0]);
            default:
                return super.dispatch(caseCode, args);
        }
    }
}

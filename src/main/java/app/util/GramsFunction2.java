/*
 * A function reference bound to a `MassUnit` receiver that converts a number to grams. The two
 * name strings passed to the superclass are built at run time from code points, and `invoke`
 * reaches the conversion through the same opcode scheme as the other dispatchers.
 */
package app.util;

final class GramsFunction2 extends ReflectiveFunctionReference implements Function1 {
    GramsFunction2(Object obj) {
        // The arguments are arity 1, the bound receiver, the owner class `MassUnit`, two run-time
        // names and a flags value of 0.
        super(1, obj, MassUnit.class, firstName(), secondName(), 0);
    }

    private static String firstName() {
        int hash = ClassHashes.hashValue();
        // `key` is the low 16 bits of `hash` XOR `~0x6885`, written in the and/or form of XOR.
        short key = (short) (~-26758 & hash | ~hash & ~0x6885);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int mixed = key ^ index;
            // Each code point is raised by `key ^ index`, using `(a & b) + (a | b) == a + b`.
            codePoints[index] = codec.encode((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        return new String(codePoints, 0, index);
    }

    private static String secondName() {
        int firstHash = ClassHashes.hashValue();
        short base = (short) (~-16709 & firstHash | ~firstHash & ~0x4144);
        int secondHash = ClassHashes.hashValue();
        short factor = (short) ((secondHash | 0xffffd9cd) & (~secondHash | ~-9779));
        int index = 0;
        int[] codePoints = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        while (iterator.hasNextCodePoint()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int product = index * factor;
            // Here each code point is lowered by `base` XOR `index * factor`; at index 0 that is
            // just `base`.
            codePoints[index] = codec.encode(value - ((product | base) & (~product | ~base)));
            index = (index & 1) + (index | 1);
        }
        return new String(codePoints, 0, index);
    }

    @Override
    public Object invoke(Object value) {
        return handle(395339, value);
    }

    private Object handle(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.seedValue());
        if (op != 2325) {
            return super.dispatch(op, objArr);
        }
        // The argument may be any `Number`; it is widened to `double` before `grams` is called on
        // the receiver.
        return ((MassUnit) this.receiver).grams(((Number) objArr[0]).doubleValue());
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

/*
 * A partial ClassResolver: resolve builds a message from a key and throws it, so it never returns
 * normally, isSupported reports false for every class, and dispatch is left to subclasses.
 */
package app.util;

abstract class ClassLookup implements ClassResolver {
    @Override
    public ServiceBinding resolve(Class<?> cls) {
        short key = (short) (ClassHashes.nextValue() ^ 0xffff8402);
        int[] iArr = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        // Decodes the message one code point at a time
        while (iterator.hasNext()) {
            int nextCodePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCode(nextCodePoint);
            int offset = codec.offset(nextCodePoint);
            // The shift is three times the key plus the index, so with key 2 the code point at
            // index 1 is lowered by 7.
            int shift = key + key + key + i;
            iArr[i] = codec.encode(offset - shift);
            i++;
        }
        throw new IllegalStateException(new String(iArr, 0, i));
    }

    @Override
    public abstract Object dispatch(int i, Object... objArr);

    @Override
    public boolean isSupported(Class<?> cls) {
        return false;
    }
}

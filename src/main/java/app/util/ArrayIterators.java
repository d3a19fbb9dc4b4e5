/*
 * Wraps an object array in an ObjectArrayIterator after a null check on the array. It reaches that
 * code through handle, whose switch key is the call code modulo a value derived from
 * SeedCipherState.seedValue().
 */
package app.util;

import java.util.Iterator;

public final class ArrayIterators {
    public static final <T> Iterator<T> iterator(T[] tArr) {
        // Any branch other than case 1 returns null, so the result here is null unless the key
        // reduces to 1.
        return (Iterator) handle(212441, new Object[]{tArr});
    }

    public static Object handle(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1:
                Object[] array = (Object[]) args[0];
                short s = (short) (ClassHashes.slot() ^ 0xffffe855);
                int slot = ClassHashes.slot();
                short s1 = (short) (~-13133 & slot | ~slot & ~0x334c);
                // Decode the encoded string one character at a time
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int c = cursor.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    int shift = index * s1;
                    // The subtracted term is shift XOR s, with shift = index * s1, so each
                    // position gets its own offset.
                    codes[index] = codec.fromCode(code - (~s & shift | ~shift & s));
                    // This adds one, since (index & 1) + (index | 1) equals index + 1; for
                    // example, index 2 gives 0 + 3 = 3.
                    index = (index & 1) + (index | 1);
                }
                Intrinsics.checkNotNullParameter(array, new String(codes, 0, index));
                return new ObjectArrayIterator<>(array);
            default:
                return null;
        }
    }
}

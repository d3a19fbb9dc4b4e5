/*
 * Supplies a Random taken from a per-instance storage object. getImpl and dispatch both lead into
 * dispatchInternal, which reduces the selector modulo a runtime key. Its one case fetches the
 * stored value and passes it through a not-null check before the cast, and every other reduced
 * selector goes to RandomSourceBase.
 */
package app.util;

import java.util.Random;

public final class RandomHolder extends RandomSourceBase {
    /**
     * Holds the object that dispatchInternal reads with get() and casts to Random.
     */
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override // app.util.RandomSourceBase
    public Random getImpl() {
        return (Random) dispatchInternal(42504, new Object[0]);
    }

    @Override // app.util.RandomSourceBase
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    // Routes a selector, reduced by a runtime key, to the matching member; unknown ones go to the superclass.
    private final Object dispatchInternal(int selector, Object... args) {
        // Java's % keeps the sign of the dividend, so a negative selector gives a negative
        // remainder.
        int reduced = selector % (0xc90034ea ^ SeedCipherState.key());
        switch (reduced) {
            case 16:
                Object random = this.implStorage.get();
                short short1 = (short) (NumberSource.value() ^ 0xffffcc93);
                short short2 = (short) (NumberSource.value() ^ 0xffff9296);
                // Decodes the message used by the null check below.
                int[] iArr = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.of(codePoint);
                    int lookup = charCodec.lookup(codePoint);
                    // offset equals short1 + index, because (a & b) + (a | b) == a + b; the next
                    // line adds lookup the same way, so each char is lookup + short1 + index -
                    // short2.
                    int offset = (short1 & index) + (short1 | index);
                    iArr[index] = charCodec.toChar((offset & lookup) + (offset | lookup) - short2);
                    // The same identity makes this a plain increment, so index 4 gives 0 + 5 = 5.
                    index = (index & 1) + (index | 1);
                }
                Intrinsics.checkNotNullExpressionValue(random, new String(iArr, 0, index));
                return (Random) random;
            default:
                // The already reduced value, not the original selector, is what the superclass
                // receives.
                return super.dispatch(reduced, args);
        }
    }
}

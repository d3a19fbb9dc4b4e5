/*
 * A sequence built from a source supplier and a transformer function. The constructor null-checks
 * both before storing them. The static getters and iterator() fetch results through code-based
 * dispatch methods, and iteration is handed to a LazyIterator built over this instance.
 */
package app.util;

import java.util.Iterator;

public final class TransformingSequence<T> implements ValueIterable<T> {
    public TransformingSequence(Function0<? extends T> function0, Function1<? super T, ? extends T> function1) {
        int key = SeedCipherState.constant();
        int key2 = SeedCipherState.constant();
        Intrinsics.checkNotNullParameter(function0, ApkSignatureUtils.decryptString("", (short) (key ^ 0x7B0C), (short) (key2 ^ 0x74B5)));
        // The shift comes from SecureRandomSource3 and, with each position, forms the message text
        // used by the transformer's null check.
        short shift = (short) (SecureRandomSource3.nextInt() ^ 5776);
        int[] decoded = new int["".length()];
        CodePointIterator codePoints = new CodePointIterator("");
        int index = 0;
        // Each code point is shifted by three times the key plus its position
        while (codePoints.hasNext()) {
            int codePoint = codePoints.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            decoded[index] = mapper.fromIndex(shift + shift + shift + index + value);
            index++;
        }
        // Both null checks run before any field is assigned, so a failed check leaves no partly
        // built instance.
        Intrinsics.checkNotNullParameter(function1, new String(decoded, 0, index));
        this.source = (Function0<T>) function0;
        this.transformer = (Function1<T, T>) function1;
    }

    public static final Function0 getSource(TransformingSequence transformingSequence) {
        return (Function0) dispatchStatic(414260, transformingSequence);
    }

    /**
     * Case 2 returns source, case 3 transformer, anything else null; the case reached depends on
     * the run-time divisor from SeedCipherState.constant().
     */
    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (SeedCipherState.constant() ^ 0xC90034EA)) {
            case 2:
                return ((TransformingSequence) args[0]).source;
            case 3:
                return ((TransformingSequence) args[0]).transformer;
            default:
                return null;
        }
    }

    public static final Function1 getTransformer(TransformingSequence transformingSequence) {
        return (Function1) dispatchStatic(180577, transformingSequence);
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator<T>) dispatch(496448);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        switch (n % (SeedCipherState.constant() ^ 0xC90034EA)) {
            default: {
                break;
            }
            // Only remainder 2525 yields an iterator; a new LazyIterator is created on every such
            // call, and other codes return null.
            case 2525: {
                return new LazyIterator(this);
            }
        }
        return null;
    }

    public final Function0<T> source;
    public final Function1<T, T> transformer;
}

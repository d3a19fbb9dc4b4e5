/*
 * Wraps a ValueIterable with a key selector so that each iteration walks the source through a
 * DistinctKeyIterator built with that selector. The constructor checks both arguments with
 * NullChecks, using messages built at run time from SecureRandomSource2 and SeedCipherState
 * values, then stores them in public final fields. iterator() gets a new iterator from the opcode
 * switch on every call, so the sequence can be walked again whenever its source can.
 */
package app.util;

import java.util.Iterator;

public final class KeyedSequence<T, K> implements ValueIterable<T> {

    public final ValueIterable<T> source;
    public final Mapper<T, K> keySelector;

    public KeyedSequence(ValueIterable<? extends T> source, Mapper<? super T, ? extends K> keySelector) {
        // 空值检查的提示信息在运行时解码
        short sourceKey = (short) (SecureRandomSource2.value() ^ 0x325a);
        int seed = SecureRandomSource2.value();
        // The message for the source check comes from StringDecoder, keyed by a
        // SecureRandomSource2 value combined with a constant and a mask folded from a second read
        // of the same source.
        NullChecks.checkNotNullParameter(source,
                StringDecoder.decode("", sourceKey, (short) ((seed | 0x1629) & (~seed | ~5673))));

        int seed1 = SeedCipherState.value();
        short offset1 = (short) ((seed1 | 0x638e) & (~seed1 | ~25486));
        int seed2 = SeedCipherState.value();
        short mask1 = (short) ((seed2 | 0x7cc7) & (~seed2 | ~31943));
        // The keySelector message is built one code point at a time: each CharCodec offset is
        // shifted by the position and two SeedCipherState-derived shorts, and only the first i
        // entries become the string.
        int[] output = new int["".length()];
        CodePointIterator codePoints = new CodePointIterator("");
        int i = 0;
        while (codePoints.hasNext()) {
            int codePoint = codePoints.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.offset(codePoint);
            output[i] = codec.toChar(offset1 + i + decoded + mask1);
            i++;
        }
        NullChecks.checkNotNullParameter(keySelector, new String(output, 0, i));

        // These unchecked casts narrow the wildcard types, which holds for reading because the
        // source yields subtypes of T and the selector accepts any supertype of T.
        this.source = (ValueIterable<T>) source;
        this.keySelector = (Mapper<T, K>) keySelector;
    }

    // 按操作码分发，模数在运行时由 SeedCipherState 计算
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
            case 2525:
                return new DistinctKeyIterator<T, K>(this.source.iterator(), this.keySelector);
            default:
                return null;
        }
    }

    @Override
    public Iterator<T> iterator() {
        // Each call asks for a fresh DistinctKeyIterator over a new source iterator, so no
        // iteration state is shared.
        return (Iterator) dispatchInternal(2525);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}

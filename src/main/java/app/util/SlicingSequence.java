/*
 * A lazy view over the elements of another ValueIterable, from startIndex inclusive to endIndex
 * exclusive. The constructor rejects negative bounds and an end below the start. drop and take
 * build new SlicingSequence objects over the same underlying sequence with shifted bounds, and
 * iterator gives this object to a new SliceIterator. Instance methods and the static field
 * accessors all route through opcode dispatchers whose divisor comes from SeedCipherState.
 */
package app.util;

import android.support.v4.media.a;

import java.util.Iterator;

public final class SlicingSequence<T> implements ValueIterable<T>, SliceableSequence<T> {

    public final ValueIterable<T> sequence;
    public final int startIndex;
    public final int endIndex;

    /**
     * Creates a sliceable sequence.
     *
     * @param sequence   the sequence to be sliced.
     * @param startIndex the start value of the sequence, inclusive
     * @param endIndex   the end value of the sequence, not inclusive
     */
    public SlicingSequence(ValueIterable<? extends T> sequence, int startIndex, int endIndex) {
        // A null sequence is rejected before any bound check; BufferCodec produces the parameter
        // name at runtime.
        Intrinsics.checkNotNullParameter(sequence, BufferCodec.decodeLookupString("", (short) (ConstantPoolF.next() ^ -7877), (short) (ConstantPoolF.next() ^ -20294)));
        this.sequence = (ValueIterable<T>) sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;

        // A negative start throws IllegalArgumentException. Its message text is built by
        // subtracting the key XOR the index from each code point.
        if (!(startIndex >= 0)) {
            short key = (short) (ConstantPoolF.next() ^ -18468);
            // Decodes the text one code point at a time.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.encode(mapper.decode(codePoint) - (key ^ length));
                length++;
            }
            String message = a.j(new String(codes, 0, length), startIndex);
            throw new IllegalArgumentException(message.toString());
        }

        // A negative end also throws. Here each code point is reduced by the index times step,
        // XORed with the key.
        if (!(endIndex >= 0)) {
            short key = (short) (CharTable.next() ^ 31736);
            short step = (short) (CharTable.next() ^ 23804);
            // Decodes the text one code point at a time.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                codes[length] = mapper.encode(mapper.decode(codePoint) - ((length * step) ^ key));
                length++;
            }
            String message = a.j(new String(codes, 0, length), endIndex);
            throw new IllegalArgumentException(message.toString());
        }

        // Equal bounds are allowed and give an empty slice, so (seq, 3, 3) has a count of 0; only
        // an end below the start is rejected.
        if (!(endIndex >= startIndex)) {
            String message = a.l(PairKeyDecoder.decode("", (short) (IndexKeySource.next() ^ 1858), (short) (IndexKeySource.next() ^ 30214)), endIndex, SingleKeyDecoder.decode("", (short) (ConstantPoolF.next() ^ 0xffff94a1)), startIndex);
            throw new IllegalArgumentException(message.toString());
        }

    }

    /**
     * These static accessors read the fields of the given instance through dispatchStatic and
     * unbox the result where an int is expected.
     */
    public static final int access$getEndIndex$p(SlicingSequence slicingSequence) {
        return (Integer) dispatchStatic(132777, slicingSequence);
    }

    public static final ValueIterable access$getSequence$p(SlicingSequence slicingSequence) {
        return (ValueIterable) dispatchStatic(398328, slicingSequence);
    }

    public static final int access$getStartIndex$p(SlicingSequence slicingSequence) {
        return (Integer) dispatchStatic(254932, slicingSequence);
    }

    /**
     * The slice length is endIndex minus startIndex, and it is never negative because the
     * constructor makes the end at least the start.
     */
    private final int getCount() {
        return (Integer) dispatchCall(15938);
    }

    @Override
    public ValueIterable<T> drop(int n) {
        return (ValueIterable) dispatchCall(436426, n);
    }

    @Override
    public Iterator<T> iterator() {
        return (Iterator) dispatchCall(76879);
    }

    @Override
    public ValueIterable<T> take(int n) {
        return (ValueIterable) dispatchCall(471722, n);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }

    // Routes an opcode to its implementation.
    private Object dispatchCall(int opcode, Object... args) {
        // The opcode is reduced modulo a value derived from SeedCipherState.next(), so the case
        // chosen depends on both.
        switch (opcode % (0xc90034ea ^ SeedCipherState.next())) {
            case 924:
                // Dropping n at or past the count gives an empty sequence. Otherwise the start
                // moves forward, so [2,7) with drop 3 becomes [5,7). An n that pushes the start
                // below zero makes the constructor throw.
                int n = (int) args[0];
                if (n >= this.getCount()) {
                    return EmptySequence.emptySequence();
                } else {
                    return new SlicingSequence<>(this.sequence, this.startIndex + n, this.endIndex);
                }
            case 2525:
                return new SliceIterator(this);
            case 4354:
                // Taking n at or past the count returns this same slice. Otherwise the end becomes
                // start plus n, so [2,7) with take 3 becomes [2,5).
                n = (int) args[0];
                if (n >= this.getCount()) {
                    return this;
                } else {
                    return new SlicingSequence<>(this.sequence, this.startIndex, this.startIndex + n);
                }
            case 5:
                return endIndex - startIndex;
        }

        return null;
    }

    // Routes an opcode to a field read of the given instance.
    public static Object dispatchStatic(int opcode, Object... args) {
        // The cases return endIndex, sequence or startIndex of args[0]; an opcode that matches no
        // case returns null.
        switch (opcode % (0xc90034ea ^ SeedCipherState.next())) {
            case 2:
                return ((SlicingSequence) args[0]).endIndex;
            case 3:
                return ((SlicingSequence) args[0]).sequence;
            case 4:
                return ((SlicingSequence) args[0]).startIndex;
        }

        return null;
    }

}

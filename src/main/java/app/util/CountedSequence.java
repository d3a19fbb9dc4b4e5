/*
 * Wraps a source ValueIterable together with a non-negative count of leading elements to skip, and
 * iterates through DropIterator. When the combined index fits in an int, drop and take fold
 * further slicing into a new sequence over the same source. Otherwise they wrap this sequence in
 * another layer.
 */
package app.util;

import java.util.Iterator;

public final class CountedSequence<T> implements ValueIterable<T>, SliceableSequence<T> {
    public final ValueIterable<T> sequence;
    public final int count;

    /**
     * Rejects a null sequence and a negative count. The fields are assigned before the count
     * check, but the exception keeps the object from being returned.
     */
    public CountedSequence(ValueIterable<? extends T> sequence, int count) {
        // Decodes the obfuscated string passed to the null check.
        short offset = (short) (ClassHashes.get() ^ 0xffff8725);
        short step = (short) (ClassHashes.get() ^ 0xffffbf2f);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.offset(codePoint);
            short key = StringDecryptor.KEYS[index % StringDecryptor.KEYS.length];
            decoded[index] = codec.encode(value - (key ^ (index * step + offset)));
            index++;
        }
        Intrinsics.checkNotNullParameter((Object)sequence, new String(decoded, 0, index));
        this.sequence = (ValueIterable)sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(NameDecoder.decode("", (short)(SecureRandomSource3.get() ^ 0x6924)) + count + "");
        }
    }

    public static final ValueIterable access$getSequence$p(CountedSequence countedSequence) {
        return countedSequence.sequence;
    }

    public static final int access$getCount$p(CountedSequence countedSequence) {
        return countedSequence.count;
    }

    // Routes an encoded member id to the matching static member.
    public static Object staticDispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.get())) {
            case 2:
                return ((CountedSequence) args[0]).count;
            case 3:
                return ((CountedSequence) args[0]).sequence;
            default:
                return null;
        }
    }

    @Override
    public ValueIterable<T> drop(int n) {
        // Dropping n more after skipping count just raises the skip: with count 3, drop 4 gives a
        // CountedSequence skipping 7 of the original source. If the sum overflows to a negative
        // value, a new layer wraps this sequence instead.
        int n2 = this.count + n;
        if (n2 >= 0) return (ValueIterable)new CountedSequence(this.sequence, n2);
        return (ValueIterable)new CountedSequence(this, n);
    }

    @Override
    public Iterator<T> iterator() {
        // Each call builds a new DropIterator over this sequence.
        return new DropIterator(this);
    }

    @Override
    public ValueIterable<T> take(int n) {
        int n2 = this.count;
        // (a & b) + (a | b) equals a + b, so end is count + n. With count 3, take 4 gives end 7
        // and a SlicingSequence over the source with bounds 3 and 7. A negative end means the sum
        // overflowed, and that case goes to the DroppingSequence fallback.
        int end = (n2 & n) + (n2 | n);
        if (end >= 0) return new SlicingSequence<T>(this.sequence, this.count, end);
        return new DroppingSequence<T>((ValueIterable)this, n);
    }

    // Routes an encoded member id to the matching member.
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.get())) {
            case 924:
                return drop((Integer) args[0]);
            case 2525:
                return iterator();
            case 4354:
                return take((Integer) args[0]);
            default:
                return null;
        }
    }
}

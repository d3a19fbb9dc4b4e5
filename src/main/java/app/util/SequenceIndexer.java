package app.util;

import java.util.Iterator;

/**
 * Wraps a ValueIterable and presents it as a ValueIterable of IndexedValue. The constructor
 * rejects a null sequence through Intrinsics, using a decoded parameter name. Both iterator() and
 * the static field accessor route through dispatch methods, where a token remainder that matches
 * no case yields null.
 */
public final class SequenceIndexer<T> implements ValueIterable<IndexedValue<T>> {

    public final ValueIterable<T> sequence;

    public SequenceIndexer(ValueIterable<? extends T> seq) {
        int first = app.util.SeedSource.value();
        int second = app.util.SeedSource.value();
        // The two shorts come from separate SeedSource reads, each mixed bitwise with a constant.
        String name = app.util.BufferCodec.decodeLookupString("", (short) ((~first & ~0x4fdc) | (~-20445 & first)), (short) ((second | 0xffffa595) & (~second | ~-23147)));
        Intrinsics.checkNotNullParameter(seq, name);
        // The cast from ? extends T to T is unchecked; the field is exposed as the public final
        // sequence.
        this.sequence = (ValueIterable<T>) seq;
    }

    public static final ValueIterable access$getSequence$p(SequenceIndexer indexer) {
        // Returns null unless the token's remainder is 2.
        return (ValueIterable) dispatchStatic(446126, indexer);
    }

    public static Object dispatchStatic(int a, Object... oArr) {
        int msg = a % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (msg) {
            case 2:
                return ((SequenceIndexer) oArr[0]).sequence;
            default:
                return null;
        }
    }

    @Override
    public Iterator<IndexedValue<T>> iterator() {
        // Each call builds a new IndexingIterator2 over this indexer.
        return (Iterator) dispatch(92812);
    }


    public Object dispatch(int a, Object... oArr) {
        int msg = a % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (msg) {
            case 2525:
                return new IndexingIterator2(this);
            default:
                return null;
        }
    }

    public Object invoke(int a, Object... oArr) {
        return dispatch(a, oArr);
    }
}

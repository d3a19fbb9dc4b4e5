package app.util;

import androidx.collection.LongSparseArray;

/** A map from long keys to values, kept in sorted arrays. */
public class LongArrayMap<E> extends LongSparseArray<E> {
    public LongArrayMap(int initialCapacity) {
        super(initialCapacity);
    }
}

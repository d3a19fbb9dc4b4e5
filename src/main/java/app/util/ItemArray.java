package app.util;

import androidx.collection.LongSparseArray;

/**
 * Values keyed by item id.
 */
public class ItemArray<E> extends LongSparseArray<E> {
}

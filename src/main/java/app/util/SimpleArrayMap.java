package app.util;

import java.util.Arrays;

/**
 * A map kept in arrays: the keys' hash codes sorted in one array, and the keys and values
 * interleaved in another (the key of index i at 2i, its value at 2i + 1).
 */
public class SimpleArrayMap<K, V> {

    public int[] mHashes;
    public Object[] mArray;
    public int mSize;

    public SimpleArrayMap() {
        mHashes = new int[0];
        mArray = new Object[0];
    }

    private static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    /**
     * The index of the key, or a negative number (the complement of where it would go).
     */
    public int indexOfKey(Object key) {
        int hash = hashOf(key);
        int index = Arrays.binarySearch(mHashes, 0, mSize, hash);
        if (index < 0) {
            return index;
        }
        // Several keys can share a hash code: look at the ones on both sides.
        int end;
        for (end = index; end < mSize && mHashes[end] == hash; end++) {
            if (equal(key, mArray[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && mHashes[i] == hash; i--) {
            if (equal(key, mArray[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < mSize; i++) {
            if (equal(value, mArray[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public V get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? (V) mArray[(index << 1) + 1] : null;
    }

    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) mArray[slot];
        mArray[slot] = value;
        return old;
    }

    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        index = ~index;
        if (mSize == mHashes.length) {
            int capacity = mSize < 4 ? 4 : mSize + (mSize >> 1);
            mHashes = Arrays.copyOf(mHashes, capacity);
            mArray = Arrays.copyOf(mArray, capacity << 1);
        }
        System.arraycopy(mHashes, index, mHashes, index + 1, mSize - index);
        System.arraycopy(mArray, index << 1, mArray, (index + 1) << 1, (mSize - index) << 1);
        mHashes[index] = hashOf(key);
        mArray[index << 1] = key;
        mArray[(index << 1) + 1] = value;
        mSize++;
        return null;
    }

    public V removeAt(int index) {
        V old = (V) mArray[(index << 1) + 1];
        System.arraycopy(mHashes, index + 1, mHashes, index, mSize - index - 1);
        System.arraycopy(mArray, (index + 1) << 1, mArray, index << 1, (mSize - index - 1) << 1);
        mSize--;
        mArray[mSize << 1] = null;
        mArray[(mSize << 1) + 1] = null;
        return old;
    }

    public void clear() {
        Arrays.fill(mArray, null);
        mSize = 0;
    }

    public int size() {
        return mSize;
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}

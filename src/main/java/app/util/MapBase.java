/*
 * Keeps keys and values in parallel arrays with a removed flag for each slot. length counts the
 * slots used so far, live or removed, and size counts live entries only. Lookups scan the slots in
 * a line with equals, so get, put and remove cost time in proportion to length. A put appends at
 * length; only when the arrays are full does compactOrGrow squeeze out the removed slots and, if
 * they are still full, make them larger. The iterators read length, removed and valuesArray
 * through the access methods.
 */
package app.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A map built in place and then frozen: entries sit in slots in the order they were added, a
 * removed entry leaves its slot empty until the slots are compacted.
 */
public final class MapBase<K, V> {
    /**
     * A shared instance with capacity zero; the static block marks it read-only, so every mutating
     * call on it throws.
     */
    private static final MapBase<?, ?> EMPTY = new MapBase<>(0);

    static {
        EMPTY.readOnly = true;
    }

    private Object[] keysArray;
    private Object[] valuesArray;
    private boolean[] removed;
    private int length;
    private int size;
    /**
     * Only the static block sets this, for EMPTY.
     */
    private boolean readOnly;

    public MapBase() {
        this(8);
    }

    public MapBase(int initialCapacity) {
        keysArray = new Object[initialCapacity];
        valuesArray = new Object[initialCapacity];
        removed = new boolean[initialCapacity];
    }

    public static MapBase access$getEmpty$cp() {
        return EMPTY;
    }

    public static int access$getLength$p(MapBase map) {
        return map.length;
    }

    public static Object[] access$getValuesArray$p(MapBase map) {
        return map.valuesArray;
    }

    public void checkIsMutable$kotlin_stdlib() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    boolean isRemoved(int index) {
        return removed[index];
    }

    private int findKey(Object key) {
        for (int i = 0; i < length; i++) {
            // A null key matches only a null key in a slot. Removed slots are skipped because
            // their key is nulled too, and without the check a null lookup would hit them.
            if (!removed[i] && (key == null ? keysArray[i] == null : key.equals(keysArray[i]))) {
                return i;
            }
        }
        return -1;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean containsKey(Object key) {
        return findKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < length; i++) {
            if (!removed[i] && (value == null ? valuesArray[i] == null : value.equals(valuesArray[i]))) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = findKey(key);
        return index < 0 ? null : (V) valuesArray[index];
    }

    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        checkIsMutable$kotlin_stdlib();
        // An existing key keeps its slot, and so its place in the order; only the value changes,
        // and the old one is returned.
        int index = findKey(key);
        if (index >= 0) {
            V old = (V) valuesArray[index];
            valuesArray[index] = value;
            return old;
        }
        // Example: capacity 8, length 8 with 3 slots removed. Compaction moves the 5 live entries
        // to slots 0..4 and sets length to 5, with no growth. With none removed, length stays 8
        // and the arrays grow to 16.
        if (length == keysArray.length) {
            compactOrGrow();
        }
        keysArray[length] = key;
        valuesArray[length] = value;
        removed[length] = false;
        length++;
        size++;
        return null;
    }

    private void compactOrGrow() {
        int j = 0;
        for (int i = 0; i < length; i++) {
            if (!removed[i]) {
                keysArray[j] = keysArray[i];
                valuesArray[j] = valuesArray[i];
                removed[j] = false;
                j++;
            }
        }
        // Nulling the freed tail drops references. The removed flags there are left as they are,
        // because put writes false to each slot it fills.
        Arrays.fill(keysArray, j, length, null);
        Arrays.fill(valuesArray, j, length, null);
        length = j;
        if (length == keysArray.length) {
            // Math.max lets a map made with capacity 0 grow to 8; doubling alone would keep it at
            // 0.
            int capacity = Math.max(8, keysArray.length * 2);
            keysArray = Arrays.copyOf(keysArray, capacity);
            valuesArray = Arrays.copyOf(valuesArray, capacity);
            removed = Arrays.copyOf(removed, capacity);
        }
    }

    /**
     * length is left unchanged, so the slot stays a hole until the next compaction.
     */
    void removeAt(int index) {
        keysArray[index] = null;
        valuesArray[index] = null;
        removed[index] = true;
        size--;
    }

    /** Removes the entry of key; the slot it held, or -1 when there was none. */
    public int removeKey$kotlin_stdlib(K key) {
        checkIsMutable$kotlin_stdlib();
        int index = findKey(key);
        if (index < 0) {
            return -1;
        }
        removeAt(index);
        return index;
    }

    public boolean removeValue$kotlin_stdlib(V value) {
        checkIsMutable$kotlin_stdlib();
        for (int i = 0; i < length; i++) {
            // Only the first slot with an equal value is removed.
            if (!removed[i] && (value == null ? valuesArray[i] == null : value.equals(valuesArray[i]))) {
                removeAt(i);
                return true;
            }
        }
        return false;
    }

    public void clear() {
        checkIsMutable$kotlin_stdlib();
        Arrays.fill(keysArray, 0, length, null);
        Arrays.fill(valuesArray, 0, length, null);
        Arrays.fill(removed, 0, length, false);
        length = 0;
        size = 0;
    }

    public Iterator<K> keysIterator$kotlin_stdlib() {
        return new KeysIterator<>(this);
    }

    public MapValueIterator<K, V> valuesIterator$kotlin_stdlib() {
        return new MapValueIterator<>(this);
    }

    private static final class KeysIterator<K, V> extends MapIteratorBase<K, V> implements Iterator<K> {
        KeysIterator(MapBase<K, V> map) {
            super(map);
        }

        @Override
        @SuppressWarnings("unchecked")
        public K next() {
            if (getIndex$kotlin_stdlib() >= access$getLength$p(getMap$kotlin_stdlib())) {
                throw new NoSuchElementException();
            }
            // index moves on before the read, and lastIndex keeps the slot just handed out for
            // remove. initNext then skips the holes, so index rests on a live slot or at length.
            setIndex$kotlin_stdlib(getIndex$kotlin_stdlib() + 1);
            setLastIndex$kotlin_stdlib(getIndex$kotlin_stdlib() - 1);
            K key = (K) getMap$kotlin_stdlib().keysArray[getLastIndex$kotlin_stdlib()];
            initNext$kotlin_stdlib();
            return key;
        }
    }
}

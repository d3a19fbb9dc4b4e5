/*
 * Subclasses supply entries by index; toArray copies one column by walking indices 0 to size-1
 * through getEntry, and the static helpers give Set equality and containsAll, removeAll and
 * retainAll behaviour against a Map.
 */
package app.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The collection views over an indexed store of key/value entries: a subclass gives access to the
 * entries by index, the views (ArrayMapEntrySet, CollectionView, ItemIterator, ...) work on top.
 * Offset 0 of an entry is its key, offset 1 its value.
 */
public abstract class ObservableList {

    public abstract void clear();

    protected abstract Map getMap();

    protected abstract Object getEntry(int index, int offset);

    public abstract void removeAt(int index);

    protected abstract Object setValueAt(int index, Object value);

    protected abstract int indexOfKey(Object key);

    public abstract int indexOf(Object value);

    public abstract int size();

    protected abstract void put(Object key, Object value);

    /**
     * valueAt, entryComponent, get, getAt and itemAt are final aliases of getEntry, so overriding
     * getEntry changes them all at once.
     */
    public final Object valueAt(int index, int offset) {
        return getEntry(index, offset);
    }

    public final Object entryComponent(int index, int offset) {
        return getEntry(index, offset);
    }

    public final Object get(int index, int offset) {
        return getEntry(index, offset);
    }

    public final Object getAt(int index, int offset) {
        return getEntry(index, offset);
    }

    public final Object itemAt(int index, int offset) {
        return getEntry(index, offset);
    }

    public final Map elements() {
        return getMap();
    }

    // The keys (offset 0) or values (offset 1) in a new array.
    public Object[] toArray(int offset) {
        int n = size();
        Object[] result = new Object[n];
        for (int i = 0; i < n; i++) {
            result[i] = getEntry(i, offset);
        }
        return result;
    }

    // The keys or values in the given array, or in a new one of its type when it is too small.
    public Object[] toArray(Object[] array, int offset) {
        int n = size();
        // A short array is replaced via reflection by one of the same component type with exactly
        // size slots, e.g. a String[0] for three entries becomes a String[3].
        if (array.length < n) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = getEntry(i, offset);
        }
        // As with Collection.toArray, a larger array gets null just past the last copied element,
        // e.g. length 5 with 3 entries sets slot 3; later slots keep their contents.
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }

    public final Object[] toNewArray(int offset) {
        return toArray(offset);
    }

    public final Object[] fillArray(Object[] array, int offset) {
        return toArray(array, offset);
    }

    public Object invokeDispatch(int id, Object... args) {
        return null;
    }

    /**
     * True for an empty collection; stops at the first element that is not a key.
     */
    public static boolean containsAllOf(Map map, Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!map.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    public static boolean equalsSet(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set other = (Set) object;
            // containsAll may throw for null or incomparable elements; such a set is reported
            // unequal instead of the exception spreading.
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    public static boolean containsIn(Set set, Object object) {
        return equalsSet(set, object);
    }

    /**
     * Reports change by comparing sizes, so elements listed twice or not present as keys count for
     * nothing.
     */
    public static boolean removeAllOf(Map map, Collection collection) {
        int oldSize = map.size();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        return oldSize != map.size();
    }

    public static boolean retainAllOf(Map map, Collection collection) {
        int oldSize = map.size();
        // Removing through the key set's iterator avoids the ConcurrentModificationException most
        // maps raise when changed during iteration.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }
}

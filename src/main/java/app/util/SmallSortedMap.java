/*
 * A sorted map that splits its entries by key order. The smallest keys, up to maxArraySize of
 * them, sit in a list found by binary search, and any larger keys sit in an overflow TreeMap. Both
 * parts start as shared empty placeholders and become real collections on their first write. Every
 * key in the list is smaller than every overflow key, and the overflow is non-empty only while the
 * list is full. After makeImmutable, each write through the map or an ArrayEntry throws
 * UnsupportedOperationException.
 */
package app.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * A sorted map that keeps its first entries (up to maxArraySize of them, by key order) in a list and
 * the rest in an overflow tree map, so that a few keys need no tree. Keys are Comparable.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SmallSortedMap extends AbstractMap<Object, Object> {

    private final int maxArraySize;
    public List<ArrayEntry> entryList;
    public Map<Object, Object> overflowEntries;
    private boolean isImmutable;
    private EntrySetView lazyEntrySet;

    // The second argument is never read.
    SmallSortedMap(int maxArraySize, Object unused) {
        this.maxArraySize = maxArraySize;
        this.entryList = Collections.emptyList();
        this.overflowEntries = Collections.emptyMap();
    }

    // Only the overflow map is wrapped; the list part is protected because every mutator calls
    // checkMutable first.
    public void makeImmutable() {
        if (!isImmutable) {
            overflowEntries = overflowEntries.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(overflowEntries);
            isImmutable = true;
        }
    }

    public boolean isImmutable() {
        return isImmutable;
    }

    public int getNumEntries() {
        return entryList.size();
    }

    public Map.Entry getEntryAt(int index) {
        return entryList.get(index);
    }

    public int getNumOverflowEntries() {
        return overflowEntries.size();
    }

    public Iterable<Map.Entry> getOverflowEntries() {
        return (Iterable) overflowEntries.entrySet();
    }

    @Override
    public int size() {
        return entryList.size() + overflowEntries.size();
    }

    @Override
    public boolean containsKey(Object key) {
        // Lookups cast the key to Comparable, so a key that is not Comparable throws
        // ClassCastException.
        return binarySearchInArray(key) >= 0 || overflowEntries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return entryList.get(index).getValue();
        }
        return overflowEntries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return putEntry(key, value);
    }

    // With maxArraySize 2 and list keys [1,3], put(2) moves 3 into the overflow and leaves the
    // list as [1,2]. put(5) on that list gets insertion point 2 and goes straight to the overflow.
    // A new key returns null; an existing key returns its old value.
    public Object putEntry(Object key, Object value) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return entryList.get(index).setValue(value);
        }
        // The list must be a real ArrayList before the add below, because the empty placeholder
        // rejects additions.
        ensureEntryArrayMutable();
        int insertionPoint = -(index + 1);
        if (insertionPoint >= maxArraySize) {
            return getOverflowEntriesMutable().put(key, value);
        }
        // A full list gives up its largest entry to the overflow. That entry is still smaller than
        // every overflow key, so the order is kept.
        if (entryList.size() == maxArraySize) {
            ArrayEntry last = entryList.remove(maxArraySize - 1);
            getOverflowEntriesMutable().put(last.getKey(), last.getValue());
        }
        entryList.add(insertionPoint, new ArrayEntry(key, value));
        return null;
    }

    @Override
    public void clear() {
        checkMutable();
        // Empty parts are skipped, so the shared placeholders are never touched.
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowEntries.isEmpty()) {
            overflowEntries.clear();
        }
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (overflowEntries.isEmpty()) {
            return null;
        }
        return overflowEntries.remove(key);
    }

    public Object removeArrayEntryAt(int index) {
        checkMutable();
        // Refilling from the overflow's smallest key keeps the list full while the overflow holds
        // entries. The refilled entry can be appended at the end because it is larger than every
        // key in the list.
        Object removed = entryList.remove(index).getValue();
        if (!overflowEntries.isEmpty()) {
            // The first overflow entry moves into the list.
            Iterator<Map.Entry<Object, Object>> iterator = getOverflowEntriesMutable().entrySet().iterator();
            Map.Entry<Object, Object> first = iterator.next();
            entryList.add(new ArrayEntry(first.getKey(), first.getValue()));
            iterator.remove();
        }
        return removed;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // The view is created once and then reused by later calls.
        if (lazyEntrySet == null) {
            lazyEntrySet = new EntrySetView(this, null);
        }
        return lazyEntrySet;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    // The index of the key in the list, or -(insertion point + 1) when it is not there.
    private int binarySearchInArray(Object key) {
        Comparable comparable = (Comparable) key;
        int left = 0;
        int right = entryList.size() - 1;
        // The last key is checked first, so a key larger than all others costs a single
        // comparison. For example, key 5 against [1,3] gives -(1+2) = -3, which is insertion point
        // 2.
        if (right >= 0) {
            int cmp = comparable.compareTo(entryList.get(right).getKey());
            if (cmp > 0) {
                return -(right + 2);
            } else if (cmp == 0) {
                return right;
            }
        }
        while (left <= right) {
            int mid = (left + right) / 2;
            int cmp = comparable.compareTo(entryList.get(mid).getKey());
            if (cmp < 0) {
                right = mid - 1;
            } else if (cmp > 0) {
                left = mid + 1;
            } else {
                return mid;
            }
        }
        // For example, key 2 against [1,3] narrows to left = 1 and returns -2, which is insertion
        // point 1.
        return -(left + 1);
    }

    public void checkMutable() {
        if (isImmutable) {
            throw new UnsupportedOperationException();
        }
    }

    public Map<Object, Object> getOverflowEntriesMutable() {
        checkMutable();
        // A TreeMap keeps the overflow sorted, which the removal refill relies on to take the
        // smallest key first.
        if (overflowEntries.isEmpty() && !(overflowEntries instanceof TreeMap)) {
            overflowEntries = new TreeMap<>();
        }
        return overflowEntries;
    }

    private void ensureEntryArrayMutable() {
        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            // The list is sized to maxArraySize because it never grows beyond that.
            entryList = new ArrayList<>(maxArraySize);
        }
    }

    /**
     * An entry of the list part; its value can be set while the map is mutable.
     */
    public final class ArrayEntry implements Map.Entry<Object, Object>, Comparable<ArrayEntry> {
        private final Object key;
        private Object value;

        ArrayEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            // Setting a value obeys the enclosing map's immutability, just as put does.
            checkMutable();
            Object oldValue = value;
            value = newValue;
            return oldValue;
        }

        @Override
        public int compareTo(ArrayEntry other) {
            return ((Comparable) key).compareTo(other.key);
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry other = (Map.Entry) o;
            // Any Map.Entry with equal key and value counts as equal, and nulls are compared
            // safely.
            return equals(key, other.getKey()) && equals(value, other.getValue());
        }

        @Override
        public int hashCode() {
            // Hashing as key hash XOR value hash matches the Map.Entry contract, so these entries
            // compare and hash like those of other maps.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        private boolean equals(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }
    }
}

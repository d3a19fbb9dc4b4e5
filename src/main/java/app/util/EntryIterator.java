/*
 * Walks the map's sorted entryList by index pos, then hands over to the overflow map's entry
 * iterator. remove deletes the entry from whichever part the last next call took it from.
 */
package app.util;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterates a {@link SmallSortedMap}'s entries: those of its list first, then the overflow ones.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class EntryIterator implements Iterator<Map.Entry> {

    private final SmallSortedMap map;
    // Starts at -1 so that the first next reads index 0; after that, pos is the index of the last
    // entry returned and passes the list size once overflow entries are being read.
    private int pos = -1;
    private boolean nextCalledBeforeRemove;
    private Iterator<Map.Entry<Object, Object>> lazyOverflowIterator;

    public EntryIterator(SmallSortedMap map, Object unused) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        // Checking isEmpty first means no overflow iterator is made for a map that has no
        // overflow.
        return pos + 1 < map.entryList.size()
                || (!map.overflowEntries.isEmpty() && getOverflowIterator().hasNext());
    }

    @Override
    public Map.Entry next() {
        nextCalledBeforeRemove = true;
        if (++pos < map.entryList.size()) {
            return map.entryList.get(pos);
        }
        if (!getOverflowIterator().hasNext()) {
            throw new NoSuchElementException();
        }
        return getOverflowIterator().next();
    }

    @Override
    public void remove() {
        if (!nextCalledBeforeRemove) {
            throw new IllegalStateException();
        }
        nextCalledBeforeRemove = false;
        map.checkMutable();
        // pos below the list size means the last entry came from the array part.
        if (pos < map.entryList.size()) {
            // Removing shifts later entries down one slot, so pos steps back: removing at 2 leaves
            // pos at 1, and the next call returns the entry that moved into slot 2.
            map.removeArrayEntryAt(pos--);
        } else {
            getOverflowIterator().remove();
        }
    }

    // The overflow map's iterator, taken once it is needed: the overflow map may be replaced by
    // then.
    private Iterator<Map.Entry<Object, Object>> getOverflowIterator() {
        if (lazyOverflowIterator == null) {
            lazyOverflowIterator = map.overflowEntries.entrySet().iterator();
        }
        return lazyOverflowIterator;
    }
}

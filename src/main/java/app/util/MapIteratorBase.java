/*
 * Holds a cursor, index, which is the next slot to visit, and lastIndex, which is the slot last
 * handed out or -1. The constructor runs initNext, and so does next in KeysIterator, so index
 * rests on a live slot or at length. That lets hasNext be a single comparison.
 */
package app.util;

/** Walks the used slots of a MapBase in order; subclasses hand out keys or values. */
public abstract class MapIteratorBase<K, V> {
    private final MapBase<K, V> map;
    private int index;
    private int lastIndex = -1;

    public MapIteratorBase(MapBase<K, V> map) {
        this.map = map;
        initNext$kotlin_stdlib();
    }

    public final MapBase<K, V> getMap$kotlin_stdlib() {
        return map;
    }

    public final int getIndex$kotlin_stdlib() {
        return index;
    }

    public final void setIndex$kotlin_stdlib(int index) {
        this.index = index;
    }

    public final int getLastIndex$kotlin_stdlib() {
        return lastIndex;
    }

    public final void setLastIndex$kotlin_stdlib(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    /** Moves index past the slots whose entries were removed. */
    public final void initNext$kotlin_stdlib() {
        while (index < MapBase.access$getLength$p(map) && map.isRemoved(index)) {
            index++;
        }
    }

    public final boolean hasNext() {
        return index < MapBase.access$getLength$p(map);
    }

    /**
     * lastIndex goes back to -1, so a second remove without a next call throws. The slot becomes a
     * hole in the map, and the cursor does not move.
     */
    public final void remove() {
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        map.checkIsMutable$kotlin_stdlib();
        map.removeAt(lastIndex);
        lastIndex = -1;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}

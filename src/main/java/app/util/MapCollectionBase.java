package app.util;

import java.util.Map;

/** Gives the collection views of an array map access to its entries by index. */
public abstract class MapCollectionBase {
    protected abstract int size();

    protected abstract Map getMap();

    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    protected abstract Object valueAt(int index, int offset);

    protected abstract Object setValueAt(int index, Object value);

    protected abstract void put(Object key, Object value);

    protected abstract void removeAt(int index);

    protected abstract void clear();
}

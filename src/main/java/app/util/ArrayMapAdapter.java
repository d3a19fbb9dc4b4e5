/*
 * Adapts a SimpleArrayMap to MapCollectionBase. Each hook the base class calls is answered either
 * by reading the delegate's count field and backing array directly, or by forwarding to the
 * delegate's own index, set, put, remove and clear methods. Views built by the base class
 * therefore read and change the same map.
 */
package app.util;

import java.util.Map;

/**
 * Exposes the entries of a {@link SimpleArrayMap} to the collection views of {@link MapCollectionBase}.
 */
public class ArrayMapAdapter extends MapCollectionBase {

    /**
     * Every read and write goes to this one map, so changes made through the base class's views
     * and through the map itself are seen by both.
     */
    public final SimpleArrayMap delegate;

    public ArrayMapAdapter(SimpleArrayMap delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    protected int size() {
        // Reads the delegate's count field directly instead of calling a method.
        return delegate.mSize;
    }

    @Override
    protected Map getMap() {
        // A plain cast, so it throws ClassCastException if the delegate is not also a Map.
        return (Map) delegate;
    }

    @Override
    protected int indexOfKey(Object key) {
        return delegate.indexOfKey(key);
    }

    @Override
    protected int indexOfValue(Object value) {
        return delegate.indexOfValue(value);
    }

    // Entries are stored interleaved, two array slots per index.
    @Override
    protected Object valueAt(int index, int offset) {
        Object[] array = delegate.mArray;
        // The offset picks one of the pair's two slots; e.g. index 3 with offset 1 reads array[7].
        int shifted = index << 1;
        return array[shifted + offset];
    }

    @Override
    protected Object setValueAt(int index, Object value) {
        return delegate.setValueAt(index, value);
    }

    @Override
    protected void put(Object key, Object value) {
        delegate.put(key, value);
    }

    @Override
    protected void removeAt(int index) {
        delegate.removeAt(index);
    }

    @Override
    protected void clear() {
        delegate.clear();
    }
}

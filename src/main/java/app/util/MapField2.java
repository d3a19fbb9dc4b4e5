/*
 * Every caller of emptyMapField gets the same frozen instance. mutableCopy is the way to a
 * writable map: it returns a new instance, either empty or holding the same entries in insertion
 * order. put, remove and clear throw on a frozen map.
 */
package app.util;

import java.util.LinkedHashMap;
import java.util.Map;

/** The map field of a message: shared empty and frozen until first changed, then copied. */
public final class MapField2<K, V> extends LinkedHashMap<K, V> {
    private static final MapField2<?, ?> EMPTY = new MapField2<>(false);

    private final boolean isMutable;

    private MapField2(boolean isMutable) {
        this.isMutable = isMutable;
    }

    private MapField2(Map<K, V> from) {
        super(from);
        this.isMutable = true;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> MapField2<K, V> emptyMapField() {
        return (MapField2<K, V>) EMPTY;
    }

    public boolean isMutable() {
        return isMutable;
    }

    public MapField2<K, V> mutableCopy() {
        // An empty source skips the copy constructor; the result is writable either way.
        return isEmpty() ? new MapField2<>(true) : new MapField2<>(this);
    }

    private void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public V put(K key, V value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public V remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}

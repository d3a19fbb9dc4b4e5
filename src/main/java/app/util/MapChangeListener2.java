/*
 * Abstract callback given the map and the key whenever a MapField changes.
 */
package app.util;

public abstract class MapChangeListener2<T extends MapField<K, V>, K, V> {

    public abstract void onMapChanged(
            T map,
            K key);

    public abstract Object dispatch(int op, Object... args);
}

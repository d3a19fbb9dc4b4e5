package app.util;

import java.util.Map;

/** A map that tells its callbacks of each key that changes. */
public interface MapField<K, V> extends Map<K, V> {
    void addOnMapChangedCallback(MapChangeListener2<? extends MapField<K, V>, K, V> callback);

    void removeOnMapChangedCallback(MapChangeListener2<? extends MapField<K, V>, K, V> callback);
}

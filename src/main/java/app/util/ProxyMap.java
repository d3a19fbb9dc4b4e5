/*
 * Map that also takes integer-coded dispatch calls and exposes lookup and asMap.
 */
package app.util;

import java.util.Map;

public interface ProxyMap<K, V> extends Map<K, V>, DispatchTarget {
    V lookup(K key);

    Object dispatch(int i, Object... args);

    Map<K, V> asMap();
}

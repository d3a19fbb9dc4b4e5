/*
 * Keeps key-value entries in the superclass list and mirrors them in a HashMap from key to list
 * node, so lookups, membership tests and neighbour queries go through the map rather than the
 * list. Each public method passes a fixed key to resolve, which reduces it with a divisor built
 * from TraceHelper3.nextInt() and runs the matching case; codes with no case fall to the
 * superclass. Insert and remove change both list and map, so the two stay in step through these
 * methods.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

/*
 * ListHolder with a HashMap index from each key to its entry node.
 *
 * @param <K> key type
 * @param <V> value type
 */
@SuppressWarnings("unchecked")
public class CacheMap<K, V> extends ListHolder<K, V> {
    /**
     * Each key maps to the node that the superclass put returned when the key was inserted.
     */
    public HashMap<K, EntryNode<K, V>> mHashMap;

    public CacheMap()  {
        mHashMap = new HashMap<K, EntryNode<K, V>>();
    }

    @Override
    public V remove(K key) {
        return (V) this.resolve(515177, key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        return (V) this.resolve(127473, key, value);
    }

    @Override
    protected EntryNode<K, V> get(K key) {
        return (EntryNode<K, V>) this.resolve(472684, key);
    }

    public boolean contains(K key) {
        return (Boolean) this.resolve(371772, key);
    }
    
    public Map.Entry<K, V> ceil(K key) {
        return (Map.Entry<K, V>) this.resolve(430192, key);
    }

    // Handles this map's reduced action codes and passes the rest to the superclass.
    private Object resolve(int key, Object... args) {
        int action = key % (0xc90034ea ^ TraceHelper3.nextInt());
        Object result;
        switch (action) {
            case 1: {
                Object entryKey = args[0];
                // For a present key the result is that node's next link, which can itself be null;
                // an absent key gives null.
                result = contains((K) entryKey) ? mHashMap.get(entryKey).next : null;
                break;
            }
            case 2: {
                Object entryKey = args[0];
                result = mHashMap.containsKey(entryKey);
                break;
            }
            case 5: {
                Object entryKey = args[0];
                result = mHashMap.get(entryKey);
                break;
            }
            case 9: {
                Object entryKey = args[0];
                Object value = args[1];
                // An existing key keeps its old value, which is returned unchanged; a new key is
                // added through the superclass put, the node it returns is indexed, and null is
                // returned.
                EntryNode<K, V> node = get((K) entryKey);
                if (node != null) {
                    result = node.value;
                    break;
                }
                mHashMap.put((K) entryKey, put((K) entryKey, (V) value));
                result = null;
                break;
            }
            case 10: {
                Object entryKey = args[0];
                // The list removal runs first and its result is returned; the index entry is
                // dropped after it.
                result = super.remove((K) entryKey);
                mHashMap.remove(entryKey);
                break;
            }
            default: {
                return super.dispatch(action, args);
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return this.resolve(action, args);
    }
}

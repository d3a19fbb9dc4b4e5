package app.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ListMultiMap<K, V> {

    public final Map<K, List<V>> listsByKey;
    public int initialListCapacity;

    public ListMultiMap() {
        listsByKey = new HashMap<>();
    }

    public ListMultiMap(Map<K, List<V>> listsByKey) {
        this.listsByKey = listsByKey;
    }

    private List<V> getList(K k, boolean z) {
        return (List) dispatch(5325, k, z);
    }

    private Object dispatch(int i, Object... objects) {
        switch (i % (0xC90034EA ^ ConstantsHolder.get())) {
            case 1: {
                K key = (K) objects[0];
                if (key == null) {
                    return Collections.emptyList();
                }
                List<V> list = (List<V>) getList(key, false);
                return list == null ? Collections.emptyList() : list;
            }
            case 2:
                this.listsByKey.clear();
                return null;
            case 3: {
                ListMultiMap<K, V> multiMap = (ListMultiMap) objects[0];
                if (multiMap == null) {
                    return null;
                }
                Iterator<Map.Entry<K, List<V>>> iterator = multiMap.listsByKey.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<K, List<V>> next = iterator.next();
                    getList(next.getKey(), true).addAll(next.getValue());
                }
                return null;
            }
            case 4: {
                K key = (K) objects[0];
                V value = (V) objects[1];
                if (key == null) {
                    return null;
                }
                getList(key, true).add(value);
                return null;
            }
            case 5: {
                ArrayList arrayList = new ArrayList();
                Iterator<Map.Entry<K, List<V>>> it = this.listsByKey.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<K, List<V>> next = it.next();
                    for (V value : next.getValue()) {
                        arrayList.add(new AbstractMap.SimpleImmutableEntry(next.getKey(), value));
                    }
                }
                return arrayList;
            }
            case 6: {
                K key = (K) objects[0];
                return Boolean.valueOf(key != null && this.listsByKey.remove(key) != null);
            }
            case 7: {
                K key = (K) objects[0];
                V value = (V) objects[1];
                boolean removed = false;
                if (key != null) {
                    List<V> list = (List<V>) getList(key, false);
                    if (list != null) {
                        boolean remove = list.remove(value);
                        if (list.size() == 0) {
                            this.listsByKey.remove(key);
                        }
                        removed = remove;
                    }
                    return Boolean.valueOf(removed);
                }
                return false;
            }
            case 8:
                return this.listsByKey.keySet();
            case 9: {
                K key = (K) objects[0];
                if (key == null) {
                    return false;
                }
                return Boolean.valueOf(this.listsByKey.containsKey(key));
            }
            case 10: {
                K key = (K) objects[0];
                V value = (V) objects[1];
                boolean contains = false;
                if (key != null) {
                    List<V> list = (List<V>) getList(key, false);
                    if (list != null) {
                        contains = list.contains(value);
                    }
                    return Boolean.valueOf(contains);
                }
                return false;
            }
            case 11: {
                ArrayList arrayList = new ArrayList();
                for (Map.Entry<K, List<V>> entry : this.listsByKey.entrySet()) {
                    arrayList.addAll(entry.getValue());
                }
                return arrayList;
            }
            case 14: {
                K key = (K) objects[0];
                boolean create = ((Boolean) objects[1]).booleanValue();
                List<V> list = (List<V>) this.listsByKey.get(key);
                if (create && list == null) {
                    if (this.initialListCapacity > 0) {
                        list = new ArrayList<>(this.initialListCapacity);
                    } else {
                        list = new ArrayList<>();
                    }
                    this.listsByKey.put(key, list);
                }
                return list;
            }
            default:
                return null;
        }
    }

    public List<V> getValues(K k) {
        return (List) dispatch(238996, k);
    }

    public void clear() {
        dispatch(42490);
    }

    public void put(K k, V v) {
        dispatch(207133, k, v);
    }

    public void putAll(ListMultiMap<K, V> listMultiMap) {
        dispatch(382395, listMultiMap);
    }

    public Collection<Map.Entry<K, V>> entries() {
        return (Collection) dispatch(69048);
    }

    public boolean removeKey(K k) {
        return ((Boolean) dispatch(69049, k)).booleanValue();
    }

    public boolean removeEntry(K k, V v) {
        return ((Boolean) dispatch(504552, k, v)).booleanValue();
    }

    public Set<K> keys() {
        return (Set) dispatch(228381);
    }

    public boolean containsKey(K k) {
        return ((Boolean) dispatch(58430, k)).booleanValue();
    }

    public boolean containsEntry(K k, V v) {
        return ((Boolean) dispatch(148718, k, v)).booleanValue();
    }

    public Collection<V> values() {
        return (Collection) dispatch(223073);
    }

    public Object invoke(int i, Object... objects) {
        return dispatch(i, objects);
    }
}

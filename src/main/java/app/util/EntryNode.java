/*
 * A map entry with a fixed key and value and links to the entries before and after it. setValue
 * always throws, so a value changes only by making a new node.
 */
package app.util;

import java.util.Map;

/**
 * An entry of a linked map, chained to the entries added before and after it.
 */
public class EntryNode<K, V> implements Map.Entry<K, V> {

    public final K key;
    public final V value;
    public EntryNode<K, V> next;
    public EntryNode<K, V> prev;

    public EntryNode(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public K getKey() {
        return key;
    }

    @Override
    public V getValue() {
        return value;
    }

    @Override
    public V setValue(V value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EntryNode)) {
            return false;
        }
        EntryNode<?, ?> entry = (EntryNode<?, ?>) other;
        // A null key or value makes this throw NullPointerException. Only another EntryNode can be
        // equal, never some other Map.Entry type.
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        // Uses Map.Entry's key-xor-value rule, so equal nodes always hash alike.
        return key.hashCode() ^ value.hashCode();
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}

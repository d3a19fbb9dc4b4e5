/*
 * Appends each entry at mEnd and finds a key by walking from mStart, so a lookup takes time linear
 * in the size; mSize counts the entries and is kept up to date by put and remove.
 */
package app.util;

/**
 * A map kept as a linked list of entries in insertion order, which may be changed while it is
 * iterated: mStart and mEnd are the oldest and the newest entry.
 */
public class ListHolder<K, V> {
    public EntryNode<K, V> mStart;
    public EntryNode<K, V> mEnd;
    private int mSize;

    /**
     * Returns null when no entry matches; an entry stored with a null key throws
     * NullPointerException once the walk reaches it.
     */
    protected EntryNode<K, V> get(K key) {
        EntryNode<K, V> current = mStart;
        while (current != null) {
            if (current.key.equals(key)) {
                break;
            }
            current = current.next;
        }
        return current;
    }

    /**
     * Does not look for an existing key, so a second put of the same key adds a duplicate;
     * putIfAbsent calls get first.
     */
    protected EntryNode<K, V> put(K key, V value) {
        EntryNode<K, V> entry = new EntryNode<>(key, value);
        mSize++;
        if (mEnd == null) {
            mStart = entry;
            mEnd = mStart;
            return entry;
        }
        mEnd.next = entry;
        entry.prev = mEnd;
        mEnd = entry;
        return entry;
    }

    public V putIfAbsent(K key, V value) {
        EntryNode<K, V> entry = get(key);
        if (entry != null) {
            return entry.value;
        }
        put(key, value);
        return null;
    }

    public V remove(K key) {
        EntryNode<K, V> toRemove = get(key);
        if (toRemove == null) {
            return null;
        }
        mSize--;
        // An entry with no prev is the head and one with no next is the tail, so mStart or mEnd
        // moves to its neighbour.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            mStart = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            mEnd = toRemove.prev;
        }
        // Clearing its links means the removed entry no longer points into the chain.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return mSize;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}

/*
 * A fixed-size list view over an array that starts at startIndex and wraps past the array's end to
 * index 0. The static accessors hand out the backing array itself, its start and its capacity, for
 * code working on the raw storage.
 */
package app.util;

import java.util.AbstractList;

/** A list of fixed capacity whose elements wrap around the end of their array, starting at startIndex. */
public final class RingBuffer<T> extends AbstractList<T> {
    private final Object[] buffer;
    private final int startIndex;
    private final int size;

    public RingBuffer(Object[] buffer, int startIndex, int size) {
        this.buffer = buffer;
        this.startIndex = startIndex;
        this.size = size;
    }

    @Override
    public T get(int index) {
        // The index wraps through the modulo: with capacity 4 and startIndex 3, index 2 reads
        // buffer[(3 + 2) % 4] = buffer[1].
        return (T) buffer[(startIndex + index) % buffer.length];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public java.util.Iterator<T> iterator() {
        return new RingIterator(this);
    }

    public static int startIndex(RingBuffer<?> ring) {
        return ring.startIndex;
    }

    /**
     * Returns the live backing array, so writes through it show up in this list.
     */
    public static Object[] elements(RingBuffer<?> ring) {
        return ring.buffer;
    }

    public static int capacity(RingBuffer<?> ring) {
        return ring.buffer.length;
    }
}

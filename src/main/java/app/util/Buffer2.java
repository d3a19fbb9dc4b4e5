/*
 * Keeps queued bytes in one array between head (the next byte to read) and tail (the next free
 * slot); every write calls ensureCapacity before appending at tail, and reads advance head.
 */
package app.util;

import java.util.Arrays;

/**
 * A growable queue of bytes: bytes are written at its end and read from its front.
 */
public final class Buffer2 {

    private byte[] data = new byte[64];
    private int head;
    private int tail;

    public long size() {
        return tail - head;
    }

    public byte readByte() {
        if (head == tail) {
            throw new java.util.NoSuchElementException("size == 0");
        }
        return data[head++];
    }

    // Reads up to byteCount bytes into sink; -1 when the buffer is empty
    public int read(byte[] sink, int offset, int byteCount) {
        if (head == tail) {
            return -1;
        }
        // When fewer bytes are queued than asked for, all of them are taken: asking for 10 with 4
        // queued copies 4 and returns 4.
        int count = Math.min(byteCount, tail - head);
        System.arraycopy(data, head, sink, offset, count);
        head += count;
        return count;
    }

    public Buffer2 writeByte_2(int b) {
        ensureCapacity(1);
        data[tail++] = (byte) b;
        return this;
    }

    public Buffer2 write_6(byte[] source, int offset, int byteCount) {
        ensureCapacity(byteCount);
        System.arraycopy(source, offset, data, tail, byteCount);
        tail += byteCount;
        return this;
    }

    private void ensureCapacity(int extra) {
        if (tail + extra <= data.length) {
            return;
        }
        int size = tail - head;
        // Moves the unread bytes to the front of the array when they and the new ones fit: length
        // 64, head 10, tail 64 and extra 5 give size 54, and 59 fits.
        if (size + extra <= data.length && head > 0) {
            System.arraycopy(data, head, data, 0, size);
        } else {
            // Otherwise copies the unread bytes into a new array at least twice the old length.
            data = Arrays.copyOfRange(data, head, head + Math.max(data.length * 2, size + extra));
        }
        head = 0;
        tail = size;
    }

    @Override
    public String toString() {
        return "[size=" + size() + "]";
    }
}

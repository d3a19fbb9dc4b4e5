/*
 * Collects the fields a parser could not match, in arrival order, in parallel tag and value arrays
 * whose first count slots are live. A set from newInstance or mutableCopyOf takes fields through
 * storeField and mergeFrom until makeImmutable, and then rejects changes. The shared default
 * instance is empty and immutable from the start. getSerializedSize caches its result, and writeTo
 * emits each field by the wire type in the tag's low three bits, recursing into nested group sets.
 */
package app.util;

import java.util.Arrays;

/**
 * The fields of a parsed message that its schema does not know, kept as tags and values so that
 * they are written back unchanged: a varint or fixed64 value is a Long, a fixed32 an Integer, a
 * length-delimited one a ByteString and a group an UnknownFieldSet.
 */
public final class UnknownFieldSet {

    /**
     * Because this set is immutable, storeField on it, or merging a non-empty set into it, throws
     * UnsupportedOperationException.
     */
    private static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);

    private int count;
    private int[] tags;
    private Object[] objects;
    private int memoizedSerializedSize = -1;
    private boolean isMutable;

    private UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public static UnknownFieldSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    // A new mutable set holding the fields of first, then those of second.
    public static UnknownFieldSet mutableCopyOf(UnknownFieldSet first, UnknownFieldSet second) {
        int count = first.count + second.count;
        // Only each input's live slots are copied, so the arrays are exactly count long. For
        // example, 2 fields plus 3 fields gives length 5, with second's fields in slots 2 to 4.
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSet(count, tags, objects, true);
    }

    public void makeImmutable() {
        isMutable = false;
    }

    private void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    private void ensureCapacity(int minCapacity) {
        if (minCapacity > tags.length) {
            // Grows to double the count (eight when there are fewer than four fields), or to
            // minCapacity if that is larger. For example, 8 full slots plus one field gives 16
            // slots.
            int newLength = Math.max(minCapacity, count < 4 ? 8 : count * 2);
            tags = Arrays.copyOf(tags, newLength);
            objects = Arrays.copyOf(objects, newLength);
        }
    }

    public void storeField(int tag, Object value) {
        checkMutable();
        ensureCapacity(count + 1);
        tags[count] = tag;
        objects[count] = value;
        count++;
    }

    public UnknownFieldSet mergeFrom(UnknownFieldSet other) {
        // An empty other equals the default instance and returns before the mutability check, so
        // merging nothing into an immutable set does not throw.
        if (other.equals(getDefaultInstance())) {
            return this;
        }
        checkMutable();
        int newCount = count + other.count;
        ensureCapacity(newCount);
        System.arraycopy(other.tags, 0, tags, count, other.count);
        System.arraycopy(other.objects, 0, objects, count, other.count);
        count = newCount;
        return this;
    }

    private static int varintSize(long value) {
        int size = 1;
        // Counts one byte per seven bits, shifting unsigned, so any negative value costs ten
        // bytes. For example, 300 needs 2 bytes and 127 needs 1.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private static int tagSize(int fieldNumber) {
        // The field number is shifted past the three wire-type bits. For example, field 16 gives
        // 128, which needs a two-byte tag.
        return varintSize((long) fieldNumber << 3);
    }

    private static int lengthDelimitedSize(int length) {
        return varintSize(length) + length;
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < count; i++) {
            int tag = tags[i];
            int fieldNumber = tag >>> 3;
            // The low three bits give the wire type: 0 varint, 1 fixed64, 2 length-delimited, 3
            // start group, 5 fixed32. Any other type, including 4, throws.
            switch (tag & 7) {
                case 0:
                    size += tagSize(fieldNumber) + varintSize((Long) objects[i]);
                    break;
                case 1:
                    size += tagSize(fieldNumber) + 8;
                    break;
                case 2:
                    size += tagSize(fieldNumber) + lengthDelimitedSize(((ByteString) objects[i]).size());
                    break;
                case 3:
                    // A group sits between a start tag and an end tag of the same field number, so
                    // its tag size is counted twice around the nested set's size.
                    size += tagSize(fieldNumber) * 2 + ((UnknownFieldSet) objects[i]).getSerializedSize();
                    break;
                case 5:
                    size += tagSize(fieldNumber) + 4;
                    break;
                default:
                    throw new IllegalStateException("Protocol message tag had invalid wire type.");
            }
        }
        memoizedSerializedSize = size;
        return size;
    }

    // The size as a message set: each field an item group (field 1) with its type id (field 2)
    // and its message bytes (field 3).
    public int getSerializedSizeAsMessageSet() {
        int size = 0;
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            // Each item costs a start and end tag of field 1, the field number as a varint under
            // field 2, and the value as length-delimited bytes under field 3. Every value is cast
            // to ByteString.
            size += tagSize(1) * 2 + tagSize(2) + varintSize(fieldNumber)
                    + tagSize(3) + lengthDelimitedSize(((ByteString) objects[i]).size());
        }
        return size;
    }

    public void writeTo(CodedWriter writer) {
        for (int i = 0; i < count; i++) {
            int fieldNumber = tags[i] >>> 3;
            switch (tags[i] & 7) {
                case 0:
                    writer.writeUInt64(fieldNumber, (Long) objects[i]);
                    break;
                case 1:
                    writer.writeFixed64(fieldNumber, (Long) objects[i]);
                    break;
                case 2:
                    writer.writeBytes(fieldNumber, (ByteString) objects[i]);
                    break;
                case 3:
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFieldSet) objects[i]).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                case 5:
                    writer.writeFixed32(fieldNumber, (Integer) objects[i]);
                    break;
                default:
                    throw new IllegalStateException("Protocol message tag had invalid wire type.");
            }
        }
    }

    public void writeAsMessageSetTo(CodedWriter writer) {
        for (int i = 0; i < count; i++) {
            writer.writeMessageSetItem(tags[i] >>> 3, objects[i]);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet that = (UnknownFieldSet) other;
        // Only live slots are compared, in order, so spare capacity and mutability do not affect
        // equality.
        return count == that.count && Arrays.equals(tags, 0, count, that.tags, 0, count)
                && Arrays.equals(objects, 0, count, that.objects, 0, count);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        for (int i = 0; i < count; i++) {
            // Mixes tags and values in order, reading only live slots, just as equals does.
            hash = hash * 31 + tags[i];
            hash = hash * 31 + objects[i].hashCode();
        }
        return 31 * hash + count;
    }
}

/*
 * Writes values downward from the end of bb, with space marking the lowest byte written so far.
 * offset() counts bytes from the end, so offsets that were already handed out stay valid when grow
 * copies the contents to the back of a bigger buffer. Fields added between startTable and endTable
 * record their positions in vtable. endTable then writes the vtable, or reuses an identical
 * earlier one. minalign tracks the largest alignment used, so that finish can align the root
 * offset.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Builds a flat buffer from the back of a little-endian byte buffer towards its front: tables
 * with their vtables (identical vtables are shared), vectors, and the root offset at the end.
 */
public class FlatBufferBuilder {

    private ByteBuffer bb;
    private int space;
    private int minalign = 1;
    private int[] vtable;
    private int vtableInUse;
    private int objectStart;
    private int[] vtables = new int[16];
    private int numVtables;
    private int vectorNumElems;

    public FlatBufferBuilder() {
        bb = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        space = bb.capacity();
    }

    private int offset() {
        return bb.capacity() - space;
    }

    // A buffer twice the size, with the old contents at its end.
    private static ByteBuffer grow(ByteBuffer old) {
        int oldCapacity = old.capacity();
        ByteBuffer bigger = ByteBuffer.allocate(oldCapacity * 2).order(ByteOrder.LITTLE_ENDIAN);
        old.position(0);
        bigger.position(oldCapacity);
        bigger.put(old);
        return bigger;
    }

    private void pad(int byteSize) {
        for (int i = 0; i < byteSize; i++) {
            bb.put(--space, (byte) 0);
        }
    }

    // Makes room for additionalBytes after which the next value of the given size is aligned.
    private void prep(int size, int additionalBytes) {
        if (size > minalign) {
            minalign = size;
        }
        // The padding that makes the bytes written plus additionalBytes a multiple of size, which
        // must be a power of two. For example, with 6 bytes written, no additional bytes and size
        // 4: ~6+1 is -6, and -6 & 3 is 2, giving 8.
        int alignSize = (~(bb.capacity() - space + additionalBytes) + 1) & (size - 1);
        // A loop, because one doubling may not be enough room.
        while (space < alignSize + size + additionalBytes) {
            int oldCapacity = bb.capacity();
            bb = grow(bb);
            space += bb.capacity() - oldCapacity;
        }
        pad(alignSize);
    }

    private void addShort(short value) {
        prep(2, 0);
        bb.putShort(space -= 2, value);
    }

    public void addInt(int value) {
        prep(4, 0);
        bb.putInt(space -= 4, value);
    }

    public void addOffset(int off) {
        prep(4, 0);
        // Arguments are evaluated left to right, so offset() already counts this int; the stored
        // value is the distance from it to the referenced object.
        bb.putInt(space -= 4, offset() - off);
    }

    private void slot(int voffset) {
        vtable[voffset] = offset();
    }

    public void addInt(int slot, int value, int defaultValue) {
        // A value equal to its default is not written and its slot stays 0, which marks the field
        // as absent.
        if (value != defaultValue) {
            addInt(value);
            slot(slot);
        }
    }

    public void addOffset(int slot, int value, int defaultValue) {
        if (value != defaultValue) {
            addOffset(value);
            slot(slot);
        }
    }

    public void startTable(int numFields) {
        if (vtable == null || vtable.length < numFields) {
            vtable = new int[numFields];
        }
        vtableInUse = numFields;
        Arrays.fill(vtable, 0, numFields, 0);
        objectStart = offset();
    }

    public int endTable() {
        // Placeholder for the table's reference to its vtable, filled in at the end of this
        // method.
        addInt(0);
        int vtableloc = offset();
        int i = vtableInUse - 1;
        // Unused fields at the end are trimmed from the vtable.
        while (i >= 0 && vtable[i] == 0) {
            i--;
        }
        int trimmedSize = i + 1;
        for (; i >= 0; i--) {
            // Each entry is the field's distance from the table start at vtableloc, or 0 when the
            // field is absent.
            addShort((short) (vtable[i] != 0 ? vtableloc - vtable[i] : 0));
        }
        addShort((short) (vtableloc - objectStart));
        // The vtable's byte length: two shorts per kept field plus the two header shorts, so 3
        // fields give 10.
        addShort((short) ((trimmedSize + 2) * 2));

        int existing = 0;
        search:
        for (i = 0; i < numVtables; i++) {
            int vt1 = bb.capacity() - vtables[i];
            int vt2 = space;
            short length = bb.getShort(vt1);
            if (length == bb.getShort(vt2)) {
                // The lengths already match, so the comparison starts at the second short.
                for (int j = 2; j < length; j += 2) {
                    if (bb.getShort(vt1 + j) != bb.getShort(vt2 + j)) {
                        continue search;
                    }
                }
                existing = vtables[i];
                break;
            }
        }
        if (existing != 0) {
            // A match discards the vtable just written by moving space back to the table, then
            // points the table at the earlier copy.
            space = bb.capacity() - vtableloc;
            bb.putInt(space, existing - vtableloc);
        } else {
            if (numVtables == vtables.length) {
                vtables = Arrays.copyOf(vtables, numVtables * 2);
            }
            vtables[numVtables++] = offset();
            // The new vtable sits just below the table, so the stored distance equals its size.
            bb.putInt(bb.capacity() - vtableloc, offset() - vtableloc);
        }
        return vtableloc;
    }

    public void startVector(int elemSize, int numElems, int alignment) {
        vectorNumElems = numElems;
        // Aligns the 4-byte length that will follow the elements, then the elements themselves.
        prep(4, elemSize * numElems);
        prep(alignment, elemSize * numElems);
    }

    public int endVector() {
        // Writes the count given to startVector; the elements must have been added in between.
        addInt(vectorNumElems);
        return offset();
    }

    private void finish(int rootTable, boolean sizePrefix) {
        prep(minalign, 4 + (sizePrefix ? 4 : 0));
        addOffset(rootTable);
        if (sizePrefix) {
            // The size prefix counts every byte written, including the root offset but not the
            // prefix itself.
            addInt(bb.capacity() - space);
        }
        // The finished data runs from the buffer's position to its capacity.
        bb.position(space);
    }

    public void finish(int rootTable) {
        finish(rootTable, false);
    }

    public void finishSizePrefixed(int rootTable) {
        finish(rootTable, true);
    }
}

/*
 * Reads a flat buffer table in place. __reset must run first, since the other methods read bb,
 * bb_pos and the vtable fields it sets; __offset then finds a field, and the string and vector
 * helpers follow the 32-bit relative offset stored at that field to its data.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A table of a flat buffer: bb_pos is where it starts in bb; its vtable (reached through the offset
 * stored at bb_pos) gives the offset of each field, 0 for a field that is absent.
 */
public class Table {
    protected int bb_pos;
    protected ByteBuffer bb;
    private int vtable_start;
    private int vtable_size;

    /**
     * A slot past the vtable's size counts as absent and gives 0; otherwise this is the stored
     * 16-bit offset, which __vector adds to bb_pos.
     */
    protected int __offset(int vtableOffset) {
        return vtableOffset < vtable_size ? bb.getShort(vtable_start + vtableOffset) : 0;
    }

    protected int __indirect(int offset) {
        return offset + bb.getInt(offset);
    }

    protected static int __indirect(int offset, ByteBuffer bb) {
        return offset + bb.getInt(offset);
    }

    /**
     * Takes an absolute position: the string starts at that position plus the int stored there,
     * with a 4-byte length before its UTF-8 bytes.
     */
    protected String __string(int offset) {
        offset += bb.getInt(offset);
        int length = bb.getInt(offset);
        byte[] bytes = new byte[length];
        int start = offset + 4;
        for (int i = 0; i < length; i++) {
            bytes[i] = bb.get(start + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    protected int __vector_len(int offset) {
        offset += bb_pos;
        offset += bb.getInt(offset);
        return bb.getInt(offset);
    }

    protected int __vector(int offset) {
        offset += bb_pos;
        return offset + bb.getInt(offset) + 4;
    }

    /**
     * Gives a little-endian view limited to length times elemSize bytes, leaving bb's own position
     * alone, or null when the field is absent.
     */
    protected ByteBuffer __vector_as_bytebuffer(int vectorOffset, int elemSize) {
        int o = __offset(vectorOffset);
        if (o == 0) {
            return null;
        }
        ByteBuffer buffer = bb.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int vectorStart = __vector(o);
        buffer.position(vectorStart);
        buffer.limit(vectorStart + __vector_len(o) * elemSize);
        return buffer;
    }

    protected ByteBuffer __vector_in_bytebuffer(ByteBuffer buffer, int vectorOffset, int elemSize) {
        int o = __offset(vectorOffset);
        if (o == 0) {
            return null;
        }
        int vectorStart = __vector(o);
        // Rewinding first keeps the new limit from clamping a position that lies past it.
        buffer.rewind();
        buffer.limit(vectorStart + __vector_len(o) * elemSize);
        buffer.position(vectorStart);
        return buffer;
    }

    protected void __reset(int i, ByteBuffer buffer) {
        bb = buffer;
        if (bb != null) {
            bb_pos = i;
            // The int at the table's start is subtracted, so bb_pos 100 holding 12 puts the vtable
            // at 88; the vtable's first short is its size.
            vtable_start = bb_pos - bb.getInt(bb_pos);
            vtable_size = bb.getShort(vtable_start);
        } else {
            // With no buffer, every field then reads as absent.
            bb_pos = 0;
            vtable_start = 0;
            vtable_size = 0;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return null;
    }
}

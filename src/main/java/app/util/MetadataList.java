/*
 * A FlatBuffers table with three fields: an int version in slot 0 (vtable offset 4), a vector of
 * MetadataItem offsets in slot 1 (offset 6) and a string in slot 2 (offset 8). Static builder
 * helpers and instance readers each forward to one of two switches with a fixed opcode. The switch
 * acts on that opcode's remainder after dividing by a value derived from ConstantsHolder. Reading
 * needs a buffer assigned through the root lookup or __assign first, because every accessor reads
 * relative to bb and bb_pos.
 */
package app.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataList extends Table {

    public static Object dispatchStatic(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 26:
                FlatBuffersUtil.FLATBUFFERS_1_12_0();
                return null;
            case 27:
                // An unmatched static remainder returns null, so helpers declared to return int
                // would throw NullPointerException when the result is unboxed.
                return Table.__indirect((int) args[0], (ByteBuffer) args[1]);
            case 28:
                ((FlatBufferBuilder) args[0]).addOffset(1, (int) args[1], 0);
                return null;
            case 29:
                ((FlatBufferBuilder) args[0]).addOffset(2, (int) args[1], 0);
                return null;
            case 30:
                ((FlatBufferBuilder) args[0]).addInt(0, (int) args[1], 0);
                return null;
            case 31:
                int[] data = (int[]) args[1];
                FlatBufferBuilder builder = (FlatBufferBuilder) args[0];
                builder.startVector(4, data.length, 4);
                // The builder writes back to front, so adding in reverse leaves data[0] first. For
                // data {a, b, c}, the loop adds c, b, a, and reading index 0 yields a.
                for (int i = data.length - 1; i >= 0; i--) {
                    builder.addOffset(data[i]);
                }
                return builder.endVector();
            case 32:
                builder = (FlatBufferBuilder) args[0];
                int version = (int) args[1];
                int list = (int) args[2];
                int sourceSha = (int) args[3];
                // Each add call names its own slot index, so readers find the fields by slot
                // whatever order they are added in. All fields must be added between startTable
                // and endTable.
                builder.startTable(3);
                addSourceSha(builder, sourceSha);
                addList(builder, list);
                addVersion(builder, version);
                return endMetadataList(builder);
            case 33:
                return ((FlatBufferBuilder) args[0]).endTable();
            case 34:
                ((FlatBufferBuilder) args[0]).finish((int) args[1]);
                return null;
            case 35:
                ((FlatBufferBuilder) args[0]).finishSizePrefixed((int) args[1]);
                return null;
            case 36:
                // Allocates a fresh accessor on every call. The overload that takes an object lets
                // callers reuse one.
                return getRootAsMetadataList((ByteBuffer) args[0], new MetadataList());
            case 37:
                ByteBuffer byteBuffer = (ByteBuffer) args[0];
                MetadataList obj = (MetadataList) args[1];
                // FlatBuffers data is little-endian. This changes the byte order of the caller's
                // buffer, not of a copy.
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The int at the current position is the root offset relative to that position.
                // For example, position 0 holding 12 puts the table at 12.
                return obj.__assign(byteBuffer.position() + byteBuffer.getInt(byteBuffer.position()), byteBuffer);
            case 38:
                ((FlatBufferBuilder) args[0]).startVector(4, (int) args[1], 4);
                return null;
            case 39:
                ((FlatBufferBuilder) args[0]).startTable(3);
                return null;
        }
        return null;
    }

    private Object dispatchImpl(int opcode, Object... args) {
        int caseValue = opcode % (0xC90034EA ^ ConstantsHolder.value());
        switch (caseValue) {
            case 1:
                __init((int) args[0], (ByteBuffer) args[1]);
                return this;
            case 2:
                __reset((int) args[0], (ByteBuffer) args[1]);
                return null;
            case 3:
                return list(new MetadataItem(), (int) args[0]);
            case 4:
                MetadataItem item = (MetadataItem) args[0];
                int index = (int) args[1];
                int offset = __offset(6);
                // __offset returns 0 when the field is absent from the vtable, which yields null.
                // Otherwise element i sits i*4 bytes past the vector start and is followed as an
                // offset, so index 2 reads vector start + 8. The index is not checked against
                // listLength.
                return offset != 0 ? item.__assign(__indirect(__vector(offset) + (index * 4)), bb) : null;
            case 5:
                int offset2 = __offset(6);
                // An absent list reports length 0, so loops bounded by this length simply do
                // nothing.
                return offset2 != 0 ? __vector_len(offset2) : 0;
            case 6:
                return listVector(new ElementVector());
            case 7:
                ElementVector vector = (ElementVector) args[0];
                int offset3 = __offset(6);
                // Wraps the whole offset vector, with 4-byte elements, in the given ElementVector,
                // or returns null if the field is missing.
                return offset3 != 0 ? vector.__assign(__vector(offset3), 4, bb) : null;
            case 8:
                int offset4 = __offset(8);
                // An absent string gives null, not an empty string.
                return offset4 != 0 ? __string(offset4 + bb_pos) : null;
            case 9:
                // Returns the raw UTF-8 bytes of the string field as 1-byte elements, either as a
                // view of the table's buffer or placed into the supplied buffer.
                return __vector_as_bytebuffer(8, 1);
            case 10:
                return __vector_in_bytebuffer((ByteBuffer) args[0], 8, 1);
            case 11:
                int offset5 = __offset(4);
                // A missing version reads as 0, the default used when the builder writes it.
                return offset5 != 0 ? bb.getInt(offset5 + bb_pos) : 0;
        }
        // Instance remainders not handled here go to Table's dispatch.
        return super.dispatch(caseValue, args);
    }

    public static void ValidateVersion() {
        dispatchStatic(106246);
    }

    static int access$000(int i, ByteBuffer byteBuffer) {
        return (Integer) dispatchStatic(297443, i, byteBuffer);
    }

    public static MetadataList getRootAsMetadataList(ByteBuffer byteBuffer) {
        return (MetadataList) dispatchStatic(122189, byteBuffer);
    }

    public static void finishMetadataListBuffer(FlatBufferBuilder builder, int offset) {
        dispatchStatic(122187, builder, offset);
    }

    public static MetadataList getRootAsMetadataList(ByteBuffer byteBuffer, MetadataList obj) {
        return (MetadataList) dispatchStatic(292142, byteBuffer, obj);
    }

    public static void startMetadataList(FlatBufferBuilder builder) {
        dispatchStatic(398364, builder);
    }

    public static void addVersion(FlatBufferBuilder builder, int version) {
        dispatchStatic(191226, builder, version);
    }

    public static void addList(FlatBufferBuilder builder, int list) {
        dispatchStatic(180602, builder, list);
    }

    public static void addSourceSha(FlatBufferBuilder builder, int value) {
        dispatchStatic(37206, builder, value);
    }

    public static int endMetadataList(FlatBufferBuilder builder) {
        return (Integer) dispatchStatic(297449, builder);
    }

    public static void finishSizePrefixedMetadataListBuffer(FlatBufferBuilder builder, int offset) {
        dispatchStatic(42523, builder, offset);
    }

    public void __init(int i, ByteBuffer byteBuffer) {
        dispatchImpl(339906, i, byteBuffer);
    }

    public MetadataList __assign(int i, ByteBuffer byteBuffer) {
        return (MetadataList) dispatchImpl(164642, i, byteBuffer);
    }

    public int version() {
        return (Integer) dispatchImpl(334604);
    }

    public MetadataItem list(int i) {
        return (MetadataItem) dispatchImpl(212443, i);
    }

    public MetadataItem list(MetadataItem obj, int i) {
        return (MetadataItem) dispatchImpl(313353, obj, i);
    }

    public int listLength() {
        return (Integer) dispatchImpl(90292);
    }

    public ElementVector listVector() {
        return (ElementVector) dispatchImpl(201824);
    }

    public ElementVector listVector(ElementVector obj) {
        return (ElementVector) dispatchImpl(377088, obj);
    }

    public String sourceSha() {
        return (String) dispatchImpl(467376);
    }

    public ByteBuffer sourceShaAsByteBuffer() {
        return (ByteBuffer) dispatchImpl(201827);
    }

    public ByteBuffer sourceShaInByteBuffer(ByteBuffer byteBuffer) {
        return (ByteBuffer) dispatchImpl(201828, byteBuffer);
    }

    public static int createMetadataList(FlatBufferBuilder builder, int version, int listOffset, int sourceShaOffset) {
        return (Integer) dispatchStatic(451467, builder, version, listOffset, sourceShaOffset);
    }

    public static void startListVector(FlatBufferBuilder builder, int numElems) {
        dispatchStatic(276210, builder, numElems);
    }

    public static int createListVector(FlatBufferBuilder builder, int[] data) {
        return (Integer) dispatchStatic(223093, builder, data);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}

package app.util;

/** A field's tag on the wire: its number shifted left by three, its wire type in the low three bits. */
public final class WireFormat {
    private WireFormat() {
    }

    public static int makeTag(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    public static int getTagWireType(int tag) {
        return tag & 7;
    }

    public static int getTagFieldNumber(int tag) {
        return tag >>> 3;
    }
}

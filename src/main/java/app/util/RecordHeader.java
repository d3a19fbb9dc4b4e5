/*
 * Reads a binary header from a RecordReader in one pass during construction. A magic check comes
 * first, and an IOException is thrown if it fails. Next, two bytes set isValid and isFlagged, and
 * each result is handed back to the reader. A byte that must equal 0x01 follows. Then come the
 * version, a data block, width and height, an offset, three long timestamps, a count and six
 * shorts, in that order. Each read takes the next bytes from the stream, so the order of
 * assignments must match the byte layout.
 */
package app.util;

import java.io.IOException;

public class RecordHeader {
    public final boolean isValid;
    public final boolean isFlagged;

    public final byte version;
    public final byte[] data;

    public final short width;
    public final short height;
    public final int offset;
    public final long timestampMillis;
    public final long createdAt;
    public final long updatedAt;
    public final int count;
    public final short fieldA;
    public final short fieldB;
    public final short fieldC;
    public final short fieldD;
    public final short fieldE;
    public final short fieldF;

    public RecordHeader(RecordReader reader) throws IOException {
        // A short read counts as a failed check, because hasMagic returns false when fewer bytes
        // come back than the magic size.
        if (!hasMagic(reader)) {
            int keyBase = 0x1e34a7f4 ^ 0x3b64d1a2;
            int keyBias = ~2065788742 & 0x4269ce6f | ~1114230383 & 0x7b216f46;
            short shift = (short) (IntSourceB.value() ^ (keyBase | 0xdaaf9c8b) & (~keyBase | ~-626025333));
            short bias = (short) (IntSourceB.value() ^ (keyBias | 0xc6b7718a) & (~keyBias | ~-961056374));
            // Decode the error message character by character
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.forChar(current);
                // Each character's code is lowered by shift plus its position and by bias; length
                // counts the characters written so far.
                codePoints[length] = codec.fromCode(codec.toCode(current) - (shift + length) - bias);
                length++;
            }
            throw new IOException(new String(codePoints, 0, length));
        }

        byte first = reader.readByte();
        int expected = ConstantPoolB.value() ^ (0x3721236 ^ 0x14c6181e);
        // Both flag bytes are compared with the same expected value, and each result is given to
        // the reader before the next byte is read.
        this.isValid = first == expected;
        reader.setValidFlag(isValid);
        this.isFlagged = reader.readByte() == expected;
        reader.setFlagged(isFlagged);

        // A third byte other than 0x01 stops parsing with an IOException.
        if (reader.readByte() != 0x01) {
            int key1 = ConstantPoolA.value() ^ 0x35fa8f74;
            int key2 = (0x2ac8772e | 0x2ac82521) & (~717780782 | ~717759777);
            throw new IOException(KeyTable.decodeStringC("", (short) (key1 ^ CharTable.value()), (short) (key2 ^ CharTable.value())));
        }

        this.version = reader.readByte();
        // The block length is computed from IntSourceB.value() combined with constants, so it
        // follows that source rather than anything in the stream.
        this.data = reader.readBytes(IntSourceB.value() ^ (0x43d05415 | 0xa818db53) & (~1137726485 | ~-1474765997));
        this.width = reader.readShort();
        this.height = reader.readShort();
        this.offset = reader.readInt();
        this.timestampMillis = reader.readLong();
        this.createdAt = reader.readLong();
        this.updatedAt = reader.readLong();
        this.count = reader.readInt();
        this.fieldA = reader.readShort();
        this.fieldB = reader.readShort();
        this.fieldC = reader.readShort();
        this.fieldD = reader.readShort();
        this.fieldE = reader.readShort();
        this.fieldF = reader.readShort();
    }

    private static boolean hasMagic(RecordReader reader) throws IOException {
        int magicSize = (~1528505942 & 0x68af724a | ~1756328522 & 0x5b1b2656) ^ 0x33b45418;
        byte[] magicValues = new byte[magicSize];
        // A partial read yields false instead of throwing; an IOException raised by the reader
        // itself still propagates.
        if (reader.read(magicValues) != magicValues.length) {
            return false;
        }
        // The first two magic bytes are compared with computed values, and the last two
        // comparisons also use computed indices; all four must match.
        return (magicValues[0] == (0x5cc5e6f ^ 0x3294f197 ^ 0x3758af87)) &&
                (magicValues[1] == (ConstantPoolC.value() ^ (0x37982957 | 0x106e7ef) & (~932718935 | ~17229807))) &&
                (magicValues[CharTable.value() ^ 0x66a722b0] == (IntSourceB.value() ^ 0xebc88f02)) &&
                (magicValues[ConstantPoolF.value() ^ (0x122d2308 | 0x4c4d5108) & (~304947976 | ~1280135432)] ==
                        (ConstantPoolC.value() ^ (0x521b53f2 ^ 0x64859d49)));
    }
}

/*
 * Locates and reads the ZIP end-of-central-directory record in a buffer that holds the tail of an
 * archive. findEocdOffset scans backward for the record's start, and getCentralDirectoryOffset
 * then reads the directory offset from a buffer positioned at that start.
 */
package app.util;

import java.nio.ByteBuffer;

public abstract class ZipEndRecord {
    private static final int CD_OFFSET_FIELD = 16;
    private static final int EOCD_MIN_SIZE = 20;
    private static final int ZIP64_LOCATOR_SIZE = 20;
    private static final int ZIP64_SIGNATURE = 1347094023;
    private static final int EOCD_SIGNATURE = 101010256;
    private static final int EOCD_SIZE = 22;
    private static final int MAX_UNSIGNED_SHORT = 65535;
    private static final int CD_SIZE_FIELD = 12;

    private static int readUnsignedShort(ByteBuffer buffer, int position) {
        short s = buffer.getShort(position);
        // Masks to 16 bits so a stored 0xFFFF reads as 65535, not -1.
        return 65535 & s;
    }

    public static long getCentralDirectoryOffset(ByteBuffer byteBuffer) {
        long jReadPositionedLong;
        BufferCodec.requireLittleEndian(byteBuffer);
        // The record start is taken from the buffer's current position, so the caller must
        // position the buffer at the record first; the field sits 16 bytes in.
        int iPosition = byteBuffer.position();
        jReadPositionedLong = BinaryUtils2.readIntAsLong(byteBuffer, iPosition + 16);
        return jReadPositionedLong;
    }

    private ZipEndRecord() {
    }

    public static int findEocdOffset(ByteBuffer byteBuffer) {
        BufferCodec.requireLittleEndian(byteBuffer);
        int iCapacity = byteBuffer.capacity();
        int notFound = -1;
        // A buffer shorter than the 22-byte minimum record cannot hold a record.
        if (iCapacity < 22) {
            return notFound;
        }
        int iNewHashes = ClassHashes.newHashes();
        // Caps the scan at the distance back to offset 0 or at a bound from ClassHashes, whichever
        // is smaller.
        int maxDistance = Math.min(iCapacity - 22, iNewHashes ^ 0x369e3102);
        int lastStart = iCapacity - 22;
        // Scan backwards for a record whose trailing length field matches its distance from the end.
        for (int i = 0; i <= maxDistance; i++) {
            int offset = lastStart - i;
            // A match needs the signature at offset and a comment length at offset + 20 equal to
            // i, so the record reaches exactly to the end: with capacity 100, i = 0 checks offset
            // 78 for an empty comment, and i = 5 checks offset 73 for a 5-byte comment.
            if (byteBuffer.getInt(offset) == (SeedGenerator.nextSeed() ^ 0x33ff9044) && readUnsignedShort(byteBuffer, offset + 20) == i) {
                return offset;
            }
        }
        return notFound;
    }
}

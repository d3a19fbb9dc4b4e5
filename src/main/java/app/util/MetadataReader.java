/*
 * Locates a metadata table inside a binary container read from either a ByteBuffer or an
 * InputStream. Both entry points wrap the source in a StreamReader and call readFileLocator. That
 * method scans the header's table directory for the 'meta' entry, then that table's sub-entries,
 * and resolves an absolute offset and a length. The caller positions at the offset and passes the
 * bytes to MetadataList.getRootAsMetadataList. The buffer path reads in place from a duplicate,
 * while the stream path copies the located bytes into a new buffer.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class MetadataReader {

    public static MetadataList readRootFromBuffer(ByteBuffer input) throws IOException {
        return (MetadataList) MetadataReader.dispatch(260242, input);
    }

    private static TableRef readFileLocator(StreamReader reader) throws IOException {
        return (TableRef) MetadataReader.dispatch(169953, reader);
    }

    public static MetadataList readRootFromStream(InputStream stream) throws IOException {
        return (MetadataList) MetadataReader.dispatch(499236, stream);
    }

    public static Object dispatch(int commandId, Object... args) throws IOException {
        Object result;
        switch (commandId % (int) (SeedCipherState.value() ^ 0xC90034EAL)) {
            case 1: {
                StreamReader reader = (StreamReader) args[0];
                // Skips the first four header bytes, then reads the directory entry count.
                reader.skipBytes(4);
                int count = reader.readUnsignedShort();
                String errorMessage = StringDecoderC.decode("", (short) (ConstantPoolC.value() ^ 0xFFFFAD65), (short) (ConstantPoolC.value() ^ 0xFFFFFA1A));
                // A count above 100 is rejected, which bounds the directory scan.
                if (count > 100) {
                    throw new IOException(errorMessage);
                }
                // Skips the rest of the header, up to the first directory entry.
                reader.skipBytes(6);
                int directoryEntry = 0;
                int entryIndex = 0;
                long offset;
                // Scan the table directory for the 'meta' table.
                while (true) {
                    if (entryIndex >= count) {
                        offset = -1L;
                        break;
                    }
                    // Each directory entry takes 20 bytes: a 4-byte type, 4 skipped bytes, an
                    // 8-byte offset and 4 more skipped bytes.
                    int entryType = reader.readInt();
                    reader.skipBytes(4);
                    offset = reader.readLong();
                    reader.skipBytes(4);
                    if (1835365473 == entryType) {
                        break;
                    }
                    // The carry-add loop increments entryIndex by one.
                    int step = 1;
                    while (step != 0) {
                        int sum = entryIndex ^ step;
                        step = (entryIndex & step) << 1;
                        entryIndex = sum;
                    }
                }
                // An offset of -1 means no matching entry was found, and control falls through to
                // the error.
                if (offset != -1L) {
                    // Moves from the current position to the table's offset, then past 12 bytes to
                    // an 8-byte count of sub-entries.
                    int skip = (int) (offset - reader.position2());
                    reader.skipBytes(skip);
                    reader.skipBytes(12);
                    long tableOffset = reader.readLong();
                    // Each sub-entry takes 20 bytes (a 4-byte type, an 8-byte offset and an 8-byte
                    // length); the first sub-entry with either accepted type is used.
                    while (directoryEntry < tableOffset) {
                        int tableType = reader.readInt();
                        long tableOffsetValue = reader.readLong();
                        long tableLength = reader.readLong();
                        if (1164798569 != tableType && 1701669481 != tableType) {
                            directoryEntry++;
                            continue;
                        }
                        // Sub-entry offsets are relative to the table, so this carry loop adds the
                        // table's offset; 64 within a table at 4096 gives 4160.
                        while (offset != 0L) {
                            long sum = tableOffsetValue ^ offset;
                            offset = (tableOffsetValue & offset) << 1;
                            tableOffsetValue = sum;
                        }
                        return new TableRef(tableOffsetValue, tableLength);
                    }
                }
                throw new IOException(errorMessage);
            }
            case 2: {
                InputStream stream = (InputStream) args[0];
                PositionedStream positioned = new PositionedStream(stream);
                TableRef ref = MetadataReader.readFileLocator(positioned);
                // The stream only moves forward, so the gap between the bytes the locator consumed
                // and the table offset is skipped.
                int skip = (int) (ref.getOffset() - positioned.position2());
                positioned.skipBytes(skip);
                // The length is narrowed to int, so the table must fit in a single array.
                ByteBuffer buffer = ByteBuffer.allocate((int) ref.getLength());
                byte[] out = buffer.array();
                // A single read may return fewer bytes than requested; any shortfall is reported
                // as an error carrying the expected and actual counts.
                int byteLength = stream.read(out);
                if (byteLength != ref.getLength()) {
                    int mask = ConstantPoolA.value();
                    StringBuilder builder = new StringBuilder()
                            .append(ClassNameDecoder.transformString("", (short) ((mask | 0xFFFFCF60) & (~mask | ~-12448))))
                            .append(ref.getLength());
                    int seed = SeedCipherState.value();
                    short key = (short) (~29184 & seed | ~seed & 0x7200);
                    // Decode the middle part of the message code point by code point.
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        int base = decoder.offsetOf(codePoint);
                        int shifted = key + key;
                        int addend = index;
                        while (addend != 0) {
                            int sum = shifted ^ addend;
                            addend = (shifted & addend) << 1;
                            shifted = sum;
                        }
                        while (base != 0) {
                            int sum = shifted ^ base;
                            base = (shifted & base) << 1;
                            shifted = sum;
                        }
                        codePoints[index] = decoder.toChar(shifted);
                        // (i&1)+(i|1) equals i+1, which advances to the next output slot.
                        index = (index & 1) + (index | 1);
                    }
                    String msg = builder.append(new String(codePoints, 0, index)).append(byteLength).toString();
                    throw new IOException(msg);
                }
                result = MetadataList.getRootAsMetadataList(buffer);
                break;
            }
            case 3: {
                // A duplicate shares the content but has its own position, so moving it leaves the
                // caller's buffer position unchanged.
                ByteBuffer buffer = ((ByteBuffer) args[0]).duplicate();
                StreamReader reader = new ByteBufferReader(buffer);
                TableRef fileLocator = MetadataReader.readFileLocator(reader);
                // The located offset is absolute within the buffer and is narrowed to int.
                int offset = (int) fileLocator.getOffset();
                ((Buffer) buffer).position(offset);
                result = MetadataList.getRootAsMetadataList(buffer);
                break;
            }
            default:
                // A remainder that matches no case returns null.
                return null;
        }
        return result;
    }
}

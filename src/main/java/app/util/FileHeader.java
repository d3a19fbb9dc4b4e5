/*
 * Reads an int version and a long position from a ByteReader, skipping the remaining header
 * fields.
 */
package app.util;

import java.io.IOException;

public class FileHeader {
    public final int version;
    public final long position;

    public FileHeader(ByteReader reader) throws IOException {
        version = reader.readFixedInt();
        boolean be = reader.isLittleEndian();
        // Follows isLittleEndian: that layout skips three ints and a short before the position and
        // a long after it; the other reads position first, then skips.
        if (be) {
            reader.readFixedInt();
            reader.readFixedInt();
            reader.readFixedShort();
            position = reader.readLong();
            reader.readFixedLong();
        } else {
            position = reader.readLong();
            reader.readFixedInt();
            reader.readFixedInt();
            reader.readFixedInt();
            reader.readFixedShort();
        }
    }
}

/*
 * Reads a fixed-layout header from a ByteReader in one constructor pass: version numbers, four
 * timestamps, flags, an entry count and the offset and length of a data region. Fields are read
 * strictly in declaration order, so reordering any statement changes what every later field
 * receives.
 */
package app.util;

import java.io.IOException;

public class FileMetadata {
    public final int majorVersion;
    public final int minorVersion;
    public final long createdTime;
    public final long modifiedTime;
    public final long accessedTime;
    public final long changedTime;
    public final int flags;
    public final int entryCount;
    public final long dataOffset;
    public final long dataLength;

    /**
     * Four values come from readFixedInt and six from readLong; an IOException from any read
     * propagates, and no object is created.
     */
    public FileMetadata(ByteReader byteReader) throws IOException {
        this.majorVersion = byteReader.readFixedInt();
        this.minorVersion = byteReader.readFixedInt();
        this.createdTime = byteReader.readLong();
        this.modifiedTime = byteReader.readLong();
        this.accessedTime = byteReader.readLong();
        this.changedTime = byteReader.readLong();
        this.flags = byteReader.readFixedInt();
        this.entryCount = byteReader.readFixedInt();
        this.dataOffset = byteReader.readLong();
        this.dataLength = byteReader.readLong();
    }
}

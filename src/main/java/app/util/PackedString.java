/*
 * Parses a byte header whose first byte's low bit marks UTF-8 and whose fields give offset, length
 * and index. Inline text is read from the kept copy, and UTF-8 text through FileReader.
 */
package app.util;

import java.io.IOException;

public class PackedString {
    public PackedString(byte[] bytes, boolean littleEndian, boolean is64Bit) throws IOException {
        // An empty array throws ArrayIndexOutOfBoundsException here.
        boolean utf8 = (bytes[0] & 1) != 0;
        this.utf8 = utf8;
        // The clone keeps later changes to the caller's array out of readString, while ByteReader
        // still reads the original.
        this.data = (byte[])bytes.clone();
        ByteReader byteReader = new ByteReader(bytes, littleEndian, is64Bit);
        this.offset = byteReader.readLong();
        this.length = byteReader.readLong();
        this.stringIndex = byteReader.readLong();
    }

    public boolean isUtf8() {
        return this.utf8;
    }

    public String readString() throws IOException {
        if (this.utf8) {
            // The UTF-8 path reads length bytes at stringIndex and decodes them with the platform
            // default charset.
            byte[] bytes = FileReader.read(this.stringIndex, (int)this.length);
            return new String(bytes);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Skips the flag byte and stops at the first zero or the array's end, e.g.
        // {0,'h','i',0,'x'} yields "hi".
        int n = 1;
        while (this.data.length > n) {
            byte b = this.data[n];
            if (b == 0) break;
            stringBuilder.append((char)b);
            ++n;
        }
        return stringBuilder.toString();
    }

    public static final int MAX_ENTRY_HEADER_SIZE = 24;
    public static final int MIN_ENTRY_HEADER_SIZE = 12;
    private static final byte VERSION = 1;
    public final long offset;
    public final long length;
    public final long stringIndex;
    public final byte[] data;
    private final boolean utf8;
}

/*
 * Reading interface for a binary source: fixed-width integers, byte skipping, a position query and
 * a key-based dispatch entry, each able to throw IOException.
 */
package app.util;

import java.io.IOException;

public interface StreamReader {
    int readInt() throws IOException;

    int readUnsignedShort() throws IOException;

    long readLong() throws IOException;

    Object dispatch(int i, Object... args) throws IOException;

    void skipBytes(int n) throws IOException;

    long position2() throws IOException;
}

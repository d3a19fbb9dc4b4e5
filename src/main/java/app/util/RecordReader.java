package app.util;

import java.io.IOException;

/**
 * Reads the fields of a binary header in turn: the header's own flags choose how the wider
 * values that follow are read.
 */
public interface RecordReader {
    int read(byte[] buffer) throws IOException;

    byte readByte() throws IOException;

    byte[] readBytes(int count) throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    void setValidFlag(boolean valid);

    void setFlagged(boolean flagged);
}

package app.util;

import java.io.IOException;

/**
 * A source of bytes that can be read as little-endian numbers.
 */
public interface ByteSource {

    // Reads eight bytes as a little-endian long
    long readLongLe() throws IOException;
}

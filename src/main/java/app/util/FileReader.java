package app.util;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads bytes at an address of this process's memory, where a packed string keeps the text it
 * points to.
 */
public final class FileReader {

    private static final String SELF_MEMORY = "/proc/self/mem";

    private FileReader() {
    }

    public static byte[] read(long address, int length) throws IOException {
        byte[] bytes = new byte[length];
        try (RandomAccessFile memory = new RandomAccessFile(SELF_MEMORY, "r")) {
            memory.seek(address);
            memory.readFully(bytes);
        }
        return bytes;
    }
}

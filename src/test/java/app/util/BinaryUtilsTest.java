package app.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

// The prefix tables that BufferCodec's one-pass search falls back through on a mismatch.
public class BinaryUtilsTest {

    @Test
    public void aKeyAfterAPartialMatchOfItselfIsFound() throws Exception {
        ByteArrayKey[] keys = {new ByteArrayKey(new byte[] {1, 1, 2, 1, 1, 1, 2})};
        byte[] text = {1, 1, 2, 1, 1, 1, 1, 2, 1, 1, 1, 2};
        File file = File.createTempFile("scan", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), text);

        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            assertEquals(Collections.singleton(0),
                    BufferCodec.scanForPatterns(in, keys, BinaryUtils.computePrefixTables(keys), text.length));
        }
    }
}

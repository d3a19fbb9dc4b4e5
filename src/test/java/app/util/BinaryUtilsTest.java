/*
 * Checks that BufferCodec.scanForPatterns, using the tables from computePrefixTables, finds a key
 * that overlaps its own partial match in a temporary file, and that readFileText throws for a path
 * that does not exist.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;

// The prefix tables that BufferCodec's one-pass search falls back through on a mismatch, and the
// text read from a file.
public class BinaryUtilsTest {

    @Test
    public void aKeyAfterAPartialMatchOfItselfIsFound() throws Exception {
        // The text's first six bytes match the key's first six and the seventh differs, while the
        // whole key starts at offset 5, inside that partial match, so the search must fall back
        // through the prefix table rather than skip past the mismatch.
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

    @Test
    public void aFileThatCannotBeReadFailsInsteadOfGivingEmptyText() throws Exception {
        // The directory is new and empty, so this path never exists.
        File missing = new File(Files.createTempDirectory("text").toFile(), "missing.txt");
        assertThrows(UncheckedIOException.class, () -> BinaryUtils.readFileText(missing.getPath()));
    }
}

package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads and writes the small text files the app keeps in its storage.
 */
public final class FileStorage {

    private FileStorage() {
    }

    // The file's text, or null when it does not exist or cannot be read
    public static String readFile(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int count = in.read(bytes, read, bytes.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    // Replaces the file's contents with text; a null text deletes the file
    public static void writeFile(File file, String text) {
        if (text == null) {
            file.delete();
            return;
        }
        if (!ensureParentDirs(file)) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    // True when the file's directory exists, or was made now
    public static boolean ensureParentDirs(File file) {
        File parent = file.getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }
}

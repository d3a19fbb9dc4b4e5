/*
 * Keeps one file from the app's file-stream directory, with an in-memory copy of its text that a
 * QueryParser turns into a map of string lists on demand. Every method forwards an opcode to one
 * handle switch. Its cases load the file, replace or persist the text, parse it, and delete the
 * file. The sent flag gates loading: the disk-reading case does nothing once sent is set, and both
 * clearing and writing set it, so a later load cannot bring back old file data.
 */
package app.util;

import android.content.Context;
import android.support.v4.media.a;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileStore {
    public static String TAG;
    public String contents;
    public final File file;
    public final QueryParser buffer = new QueryParser();
    /**
     * Set by clearing, by writing and by the first load, and never reset, so an instance reads the
     * file from disk at most once.
     */
    public boolean sent;

    static {
        // Assigned empty first, then replaced by a value derived from the seed sources.
        TAG = "";
        int seed = NumberSource.next() ^ (0x4c7dfd01 ^ 0xdc98bef7);
        TAG = NameDecoder.unscramble("", (short) (MaskSource.next() ^ seed));
    }

    public FileStore() {
        this(ServiceRegistry.getInstance().getContext());
    }

    /**
     * Resolves the file under the context's private file-stream directory and logs its path at
     * level 3.
     */
    public FileStore(Context context) {
        this.file = context.getFileStreamPath(CompatUtils.decode("", (short) (NumberSource.next() ^ 0xffff88b7), (short) (NumberSource.next() ^ 0xffffd4ef)));
        StringBuilder builder = new StringBuilder();
        short key = (short) (SecureRandomSource3.next() ^ 0xffffaabc);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            chars[index] = mapper.encode(mapper.decode(codePoint) - (index ^ key));
            index++;
        }
        Logger.logWithLevel(3, TAG, builder.append(new String(chars, 0, index)).append(this.file).toString());
    }

    private Object handle(int opcode, Object... params) {
        boolean z = false;
        switch (opcode % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                z = ((Boolean) params[0]).booleanValue();
                // Parses before clearing, so the returned map reflects the contents as they stood
                // even when the caller asked to clear.
                synchronized (this) {
                    ensureLoaded();
                    Object parseQuery = this.buffer.parseQuery(this.contents);
                    if (z) {
                        clear();
                    }
                    return parseQuery;
                }
            case 2:
                // Deletes the file, drops the cached text and marks sent so no later load rereads
                // it.
                synchronized (this) {
                    this.file.delete();
                    this.contents = null;
                    this.sent = true;
                }
                return null;
            case 3:
                String str = (String) params[0];
                synchronized (this) {
                    this.sent = true;
                    writeFile(str);
                    persist();
                }
                return null;
            case 4:
                synchronized (this) {
                    ensureLoaded();
                    return this.contents;
                }
            case 8:
                String str2 = (String) params[0];
                // A null payload is ignored and the previous contents stay in place.
                if (str2 == null) {
                    return null;
                }
                this.contents = str2;
                return null;
            case 9:
                if (this.sent) {
                    return null;
                }
                this.sent = true;
                Logger.logWithLevel(4, TAG, a.w(TextDecoder.decode("", (short) (OffsetSource.next() ^ 0x18d8))).append(this.file.getAbsolutePath()).toString());
                // Reads the whole file, logs its text, then passes it to writeFile.
                String readFile = FileStorage.readFile(this.file);
                Logger.log(TAG, StringDecryptor.decodeString("", (short) (OffsetSource.next() ^ 0x1fcd)) + readFile);
                writeFile(readFile);
                return null;
            case 10:
                // Writes the cached contents to the file without taking the lock itself.
                FileStorage.writeFile(this.file, this.contents);
                return null;
            default:
                return null;
        }
    }

    private void writeFile(String payload) {
        handle(244314, payload);
    }

    private void ensureLoaded() {
        handle(69052, new Object[0]);
    }

    private void persist() {
        handle(106230, new Object[0]);
    }

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }

    public Map<String, List<String>> getHeaders(boolean clear) {
        return (Map) handle(132776, Boolean.valueOf(clear));
    }

    public void clear() {
        handle(281485, new Object[0]);
    }

    public void setContents(String contents) {
        handle(191199, contents);
    }

    public String getContents() {
        return (String) handle(21248, new Object[0]);
    }
}

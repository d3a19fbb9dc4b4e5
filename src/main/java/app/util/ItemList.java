/*
 * Reads n FileHeader records in order from one shared ByteReader over the byte array; a read
 * failure propagates as IOException.
 */
package app.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ItemList {
    public final List<FileHeader> items = new ArrayList<>();

    public ItemList(byte[] tables, int n, boolean be, boolean mdb) throws IOException {
        ByteReader br = new ByteReader(tables, be, mdb);

        for (int i = 0; i < n; i++) {
            items.add(new FileHeader(br));
        }
    }
}

/*
 * Filters directory listings by file-name prefix. accept forwards the directory and name to
 * invoke, whose case builds a prefix string from a key and tests the name with startsWith. The
 * constructor takes a DeviceIdStore but keeps nothing from it. Because dispatch is public, outside
 * code can reach invoke with any id.
 */
package app.util;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilenameFilter implements FilenameFilter {

    public PrefixFilenameFilter(DeviceIdStore deviceIdStore) {
    }

    private Object invoke(final int n, final Object... array) {
        switch (n % (0xC90034EA ^ SeedCipherState.value())) {
            case 367: {
                final File file = (File) array[0];
                final String s = (String) array[1];
                // decode the expected prefix
                final short key = (short) (KeySource.value() ^ 0xffffcc6e);
                final int[] codePoints = new int["".length()];
                final StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int next = cursor.next();
                    final CharCodec codec = CharCodec.forChar(next);
                    // Mirror of the transform in HealthErrorMapper: it subtracts 3 times the key
                    // plus the position instead of adding it.
                    codePoints[count] = codec.encode(codec.decode(next) - (3 * key + count));
                    count++;
                }
                // Only the name is tested; the directory argument plays no part.
                return s.startsWith(new String(codePoints, 0, count));
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public boolean accept(final File file, final String s) {
        // Unboxes the Boolean returned by the prefix case.
        return (boolean) invoke(356204, file, s);
    }

    public Object dispatch(final int n, final Object... array) {
        return invoke(n, array);
    }
}

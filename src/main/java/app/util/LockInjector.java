/*
 * When the class loads, creates a fair ReentrantLock and uses reflection to store it in a static
 * field whose class name and field name are built at runtime. A failure in the lookup or the write
 * is swallowed, so the class loads either way.
 */
package app.util;

import java.lang.reflect.Field;
import java.util.concurrent.locks.ReentrantLock;

public class LockInjector {
    /**
     * Starts as null; only the reflective write in the static block can give it a lock.
     */
    protected final static ReentrantLock lock = null;
    protected final static long timeoutMillis = 50L;

    static {
        // Fair mode hands the lock to waiting threads in the order they arrived.
        ReentrantLock fairLock = new ReentrantLock(true);
        int classMask = TweakSource.next() ^ 0x369ea8e2;
        int firstKey = MaskSource.next();
        int secondKey = MaskSource.next();
        final String className = LookupDecoder.decode("",
                (short) (firstKey ^ 0x299b),
                (short) (secondKey ^ classMask));
        int stepMask = SeedSource.next() ^ 0x1437299a;
        short offset = (short) (SeedSource.next() ^ 0xfffff3f4);
        short step = (short) (SeedSource.next() ^ stepMask);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasMore()) {
            int codePoint = reader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[length] = codec.fromValue(offset + length + codec.toValue(codePoint) + step);
            length++;
        }
        final String fieldName = new String(codes, 0, length);
        try {
            final Class<?> clazz = Class.forName(className);
            // The condition is always false, so getDeclaredField is used; it finds fields declared
            // on that class, including private ones, but not inherited ones.
            final Field f = 0 != 0 ? clazz.getField(fieldName) : clazz.getDeclaredField(fieldName);
            // setAccessible allows the write to a non-public field, and a null target in set
            // addresses a static field.
            f.setAccessible(true);
            f.set(null, fairLock);
        } catch (Throwable ignored) {
            // any failure leaves the field unset
        }
    }
}

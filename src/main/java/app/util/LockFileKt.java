/*
 * Checks a condition while holding a ReentrantLock read from a static field found by reflection.
 * The condition is first a scan of a text file for a line with a given prefix and key; failing
 * that, a static boolean method invoked by reflection. The class and field names, file path, open
 * mode, prefix, separator and key are decoded at run time with seed-derived keys. So the lock
 * field is resolved twice, once to acquire and once to release.
 */
package app.util;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class LockFileKt extends LockInjector {

    /**
     * Returns true only when a line starting with the decoded prefix splits into exactly two parts
     * and the second equals the decoded key. A prefixed line with any other part count ends the
     * scan at once with false. End of file, or any exception while decoding, opening or reading,
     * also yields false.
     */
    public static boolean matchesLockFile() {
        short k_path = (short) (SeedProvider.seedValue() ^ 0xffff8aa1);
        String full = CompatUtils.decode("", k_path);
        short k2 = (short) (RantManager.nextSeedValue() ^ 0x16a3);
        // file open mode
        String rc;
        {
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int out = 0;
            // Each code point is shifted by a KeyTable key chosen by its position, wrapping via
            // the modulo, mixed with k2 and the index. The output array is sized by the source
            // length, which bounds the number of code points.
            while (it.hasNext()) {
                int cp = it.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                int delta = codec.codeOf(cp);
                int k = KeyTable.keys[out % KeyTable.keys.length];
                codes[out] = codec.charFor((k ^ (k2 + k2 + out)) + delta);
                out++;
            }
            rc = new String(codes, 0, out);
        }

        try (RandomAccessFile raf = new RandomAccessFile(full, rc)) {
            String line;
            // RandomAccessFile.readLine maps each byte to one char without charset decoding and
            // strips the line terminator, so matching works on the raw bytes.
            while ((line = raf.readLine()) != null) {
                short k_pre = (short) (SeedHolder.seedValue() ^ 0x66e9);
                String prefix;
                {
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int out = 0;
                    while (it.hasNext()) {
                        int cp = it.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[out] = codec.charFor(codec.codeOf(cp) - (k_pre + out));
                        out++;
                    }
                    prefix = new String(codes, 0, out);
                }

                if (line.startsWith(prefix)) {
                    short k_split = (short) (SeedStore.seedValue() ^ 0xfffff948);
                    String split = KeyTable.decodeStringB("", k_split);
                    // String.split treats the separator as a regular expression and drops trailing
                    // empty strings, so a trailing separator does not add an empty part.
                    String[] parts = line.split(split);
                    // a matching line must have exactly two parts
                    if (parts.length != 2) {
                        return false;
                    }
                    String key = parts[1];
                    short l1 = (short) (SeedHolder.seedValue() ^ 0x25f4);
                    short l2 = (short) (SeedHolder.seedValue() ^ 0x19f3);
                    String expected;
                    {
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int out = 0;
                        while (it.hasNext()) {
                            int cp = it.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(cp);
                            int delta = codec.codeOf(cp);
                            codes[out] = codec.charFor(((out * l2) ^ l1) + delta);
                            out++;
                        }
                        expected = new String(codes, 0, out);
                    }

                    if (key.equals(expected)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
        }
        return false;
    }

    /**
     * Returns false if the lock cannot be taken within 50 milliseconds or the wait is interrupted;
     * otherwise returns the check's result, or false when the check throws. The lock is released
     * on both the normal and the exceptional path before returning.
     */
    public static boolean tryLockFile() {
        short k_targetClass = (short) (SeedHolder.seedValue() ^ 0x6808);
        String targetClass = KeyTable.decodeName("", k_targetClass);
        short k_field = (short) (SeedProvider.seedValue() ^ 0xffffdd9f);
        short sf1 = (short) (SeedProvider.seedValue() ^ 0xffff9f6f);
        String field = DecryptorHolder.decryptString("", k_field, sf1);

        Object lockObj = null;
        try {
            Class<?> fieldCls = Class.forName(targetClass);
            Field f;
            if (false)
                f = fieldCls.getField(field);
            else
                f = fieldCls.getDeclaredField(field);
            // getDeclaredField finds only fields declared by that class, not inherited ones, and
            // setAccessible lets a private static field be read with get(null).
            f.setAccessible(true);
            lockObj = f.get(null);
        } catch (Throwable ignored) {
        }

        ReentrantLock rl = (ReentrantLock) lockObj;
        try {
            long timeout = 50L;
            if (!rl.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                return false;
            }
        } catch (InterruptedException ie) {
            return false;
        }

        boolean result = false;
        try {
            // If it's a valid lock file already there
            if (matchesLockFile()) {
                result = true;
            } else {
                // Otherwise ask a reflectively resolved static check method
                String typeCheck = NameDecoder.decodeName("", (short) (VendorHelper.seedValue() ^ 0x2dae));
                Class<?> tCls = Class.forName(typeCheck);
                Class<?>[] tParts = new Class[0];
                Object[] tArgs = new Object[0];

                short k_mStart = (short) (SeedSource.seedValue() ^ 0xffff800a);
                short k_mEnd = (short) (SeedSource.seedValue() ^ 0xffffbc5c);
                String mName;
                {
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int out = 0;
                    while (it.hasNext()) {
                        int cp = it.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(cp);
                        codes[out] = codec.charFor(codec.codeOf(cp) - (k_mStart + out) + k_mEnd);
                        out++;
                    }
                    mName = new String(codes, 0, out);
                }

                // An empty parameter array selects the no-argument overload, and invoking with a
                // null target requires the method to be static.
                Method tMethod = tCls.getDeclaredMethod(mName, tParts);
                Object tVal;
                try {
                    tMethod.setAccessible(true);
                    tVal = tMethod.invoke(null, tArgs);
                } catch (InvocationTargetException ite) {
                    // Unwrapping passes the method's own exception to the catch below, which
                    // treats every failure the same way.
                    throw ite.getCause();
                }
                // Unboxing happens before the assignment, so a null or non-Boolean return throws
                // and result keeps its false value.
                result = (Boolean) tVal;
            }
        } catch (Throwable t) {
            // re-read the lock field before releasing it
            short k_cl = (short) (SeedHolder.seedValue() ^ 0x592);
            String lockClass;
            {
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int out = 0;
                while (it.hasNext()) {
                    int cp = it.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(cp);
                    codes[out] = codec.charFor((k_cl ^ out) + codec.codeOf(cp));
                    out++;
                }
                lockClass = new String(codes, 0, out);
            }
            short k_lfStart = (short) (RantManager.nextSeedValue() ^ 0x62ac);
            short k_lfEnd = (short) (RantManager.nextSeedValue() ^ 0x4c75);
            String lockField = CompatUtils.decodeKeyed("", k_lfStart, k_lfEnd);

            Object lockAgain = null;
            try {
                Class<?> cl = Class.forName(lockClass);
                Field f;
                if (false)
                    f = cl.getField(lockField);
                else
                    f = cl.getDeclaredField(lockField);
                f.setAccessible(true);
                lockAgain = f.get(null);
            } catch (Throwable ignored) {
            }
            rl = (ReentrantLock) lockAgain;
            // unlock must run on the thread holding the lock and on the same ReentrantLock
            // instance; otherwise it throws IllegalMonitorStateException and no result is
            // returned.
            rl.unlock();
            return result;
        }

        // re-read the lock field before releasing it
        short k_start = (short) (VendorHelper.seedValue() ^ 0x1ef2);
        short k_end = (short) (VendorHelper.seedValue() ^ 0x3211);
        String lockClass;
        {
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int out = 0;
            while (it.hasNext()) {
                int cp = it.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(cp);
                codes[out] = codec.charFor(codec.codeOf(cp) - (k_start + out) - k_end);
                out++;
            }
            lockClass = new String(codes, 0, out);
        }
        short k_lfStart = (short) (SeedHolder.seedValue() ^ 0x3db2);
        short k_lfEnd = (short) (SeedHolder.seedValue() ^ 0x80);
        String lockField = StringCipher.decode("", k_lfStart, k_lfEnd);

        Object lockAgain = null;
        try {
            Class<?> cl = Class.forName(lockClass);
            Field f;
            if (false)
                f = cl.getField(lockField);
            else
                f = cl.getDeclaredField(lockField);
            f.setAccessible(true);
            lockAgain = f.get(null);
        } catch (Throwable ignored) {
        }
        rl = (ReentrantLock) lockAgain;
        // Reached only when the check completed without throwing, so result carries its outcome;
        // this release mirrors the one in the catch block.
        rl.unlock();
        return result;
    }

}

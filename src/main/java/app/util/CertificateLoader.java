/*
 * Collects X.509 certificates for the archive at a given path from two sources and returns them in
 * one list. loadCertificates opens the file as a RandomAccessFile and passes it to
 * readApkCertificates, which reads a frame through ByteCodec and hands it to
 * ApkSignatureUtils.parseCertificates; each returned chain is flattened into the result. It then
 * appends what loadZipCertificates finds: that method opens the same path as a ZipFile through
 * reflection, parses each entry whose name passes a prefix and suffix test, and closes the
 * archive. Class names, method names and the file mode are computed at run time from key values
 * instead of being written as literals.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CertificateLoader {
    /**
     * Failures while reading either source are caught, so an unreadable file gives a shorter or
     * empty list instead of an exception from those reads.
     */
    public static List<X509Certificate> loadCertificates(String apkPath) {
        List<X509Certificate> result = new ArrayList<>();
        String mode;
        {
            // These masks, combined with DispatchKey.value(), give the offset and bias used by the
            // loop below, so the mode passed to RandomAccessFile depends on both.
            int mask = (0x8799bb9 | 0x31d57d52) & (~142187449 | ~836074834);
            int offsetMask = (mask | 0x39aca0e5) & (~mask | ~967614693);
            int biasMask = ~704558266 & 0x29fea86f | ~704555119 & 0x29feb4ba;
            short offset = (short) (offsetMask ^ DispatchKey.value());
            short bias = (short) (biasMask ^ DispatchKey.value());
            // The array is sized by the input's char count; each code point uses at least one
            // char, so idx never passes that size, and the String is built from idx codes because
            // supplementary characters yield fewer codes than chars.
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int idx = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.of(cp);
                int val = codec.lookup(cp);
                // Each output code is the looked-up value minus the offset plus the position, plus
                // the bias, so the same input character maps to a different code at each position.
                codes[idx] = codec.encode(val - (offset + idx) + bias);
                idx++;
            }
            mode = new String(codes, 0, idx);
        }
        // Try-with-resources closes the file once the frame has been read, including when reading
        // or parsing throws.
        try (RandomAccessFile apk = new RandomAccessFile(apkPath, mode)) {
            List<X509Certificate[]> certChains = readApkCertificates(apk);
            // Chains are appended in the order returned and each chain in its own order; the
            // boundaries between chains are not kept in the result.
            for (X509Certificate[] chain : certChains) {
                result.addAll(Arrays.asList(chain));
            }
        } catch (StoreException e) {
        } catch (Exception e) {
        }
        // Runs whether or not the first read succeeded, and no duplicates are removed, so a
        // certificate found by both sources appears twice.
        result.addAll(loadZipCertificates(apkPath));
        return result;
    }

    // Reads certificates from archive entries whose names match a prefix and a suffix.
    private static List<X509Certificate> loadZipCertificates(String apkPath) {
        List<X509Certificate> certs = new ArrayList<>();
        String zipClassName;
        {
            int maskA = (0x1ce45ade | 0xe31b9dd1) & (~484727518 | ~-484729391);
            int maskB = (0x62fe7c7f | 0x53feb259) & (~1660845183 | ~1409200729);
            int key = SeedKey.value();
            zipClassName = PairDecoder.decode("",
                    (short) (key ^ maskA),
                    (short) (SeedKey.value() ^ (~-822144770 & maskB | ~maskB & 0xceff10fe)));
        }
        Class<?> zipClass;
        try {
            // If the archive class cannot be loaded, an empty list is returned before anything has
            // been opened.
            zipClass = Class.forName(zipClassName);
        } catch (Throwable e) {
            return certs;
        }
        String fileClassName;
        {
            int mask = (0x78c9a1f3 | 0x756dbc28) & (~2026480115 | ~1970125864);
            int biasMask = 0xfffe480 ^ 0xf0007c5c;
            short offset = (short) (TypeKey.value() ^ (mask | 0xf25bcf28) & (~mask | ~-228864216));
            short bias = (short) (biasMask ^ TypeKey.value());
            int[] codes = new int["".length()];
            CodePointIterator it = new CodePointIterator("");
            int idx = 0;
            while (it.hasNext()) {
                int cp = it.next();
                CharCodec codec = CharCodec.of(cp);
                int val = codec.lookup(cp);
                // Unlike the mode loop above, the offset and position are added to the value here,
                // not subtracted.
                codes[idx] = codec.encode(offset + idx + val + bias);
                idx++;
            }
            fileClassName = new String(codes, 0, idx);
        }
        ZipFile zipFile;
        try {
            Class<?> fileParamClass = Class.forName(fileClassName);
            // The constructor is looked up by the single parameter type computed above and is then
            // called with the path string.
            Constructor<?> ctor = zipClass.getConstructor(fileParamClass);
            Object zipObj;
            try {
                ctor.setAccessible(true);
                zipObj = ctor.newInstance(apkPath);
            } catch (InvocationTargetException e) {
                // Unwrapping hands the constructor's own exception to the catch below, which
                // returns an empty list; nothing has been opened yet, so nothing needs closing.
                throw e.getCause();
            }
            // The constructed object must be a ZipFile; a ClassCastException here also ends in the
            // empty-list return.
            zipFile = (ZipFile) zipObj;
        } catch (Throwable e) {
            return certs;
        }
        // Stays null unless the scan below throws; its value picks which of the two close paths
        // runs afterwards.
        Throwable failure = null;
        try {
            String factoryName;
            {
                int mask = ~12323789 & 0x46e88578 | ~1189643640 & 0xbc0bcd;
                factoryName = MaskDecoder.decode("",
                        (short) (SaltKey.value() ^ (mask | 0xb9ab1974) & (~mask | ~-1179969164)));
            }
            // One factory is created and reused for every matching entry.
            CertificateFactory cf = CertificateFactory.getInstance(factoryName);
            String entriesClassName;
            {
                int maskA = ~767204922 & 0x242a4338 | ~606749496 & 0x2dba9e3a;
                int maskB = ~160479598 & maskA | ~maskA & 0x990b96e;
                int maskC = (0x75f91225 | 0x5e57548b) & (~1979257381 | ~1582781579);
                int maskD = ~732855617 & maskC | ~maskC & 0x2bae7d41;
                int first = ShiftKey.value();
                int second = ShiftKey.value();
                entriesClassName = MixDecoder.decodePair("",
                        (short) (first ^ maskB), (short) (maskD ^ second));
            }
            Class<?> entriesClass = Class.forName(entriesClassName);
            String enumName;
            {
                int maskA = (0x2c1f3e71 | 0x695358ca) & (~740245105 | ~1767069898);
                int maskB = ~1162624075 & maskA | ~maskA & 0x454c3c4b;
                enumName = MixDecoder.decode("", (short) (ShiftKey.value() ^ maskB));
            }
            Method enumMethod = entriesClass.getMethod(enumName);
            Enumeration<?> entries;
            try {
                enumMethod.setAccessible(true);
                // The enumeration comes from a no-argument method invoked on the open zipFile, so
                // it walks the entries of that same archive.
                entries = (Enumeration<?>) enumMethod.invoke(zipFile);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Every name below is recomputed for each entry because the decoding blocks sit inside
            // the loop.
            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String nameMethodClass;
                {
                    int mask = (0x7f44ac94 | 0x2ee0802e) & (~2135207060 | ~786464814) ^ 0xae5b88f7;
                    nameMethodClass = RotateDecoder.decode("", (short) (mask ^ OffsetKey.value()));
                }
                // Each entry's name is read through a no-argument method looked up on this class
                // and invoked on the entry.
                Class<?> entryClass = Class.forName(nameMethodClass);
                String getNameMethodName;
                {
                    int mask = ~1566677248 & 0x5d61ac9e | ~1566682270 & 0x5d619900;
                    short shift = (short) (mask ^ ShiftKey.value());
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.of(cp);
                        int val = codec.lookup(cp);
                        codes[idx] = codec.encode(val - (shift + idx));
                        idx++;
                    }
                    getNameMethodName = new String(codes, 0, idx);
                }
                Method getNameMethod = entryClass.getMethod(getNameMethodName);
                String entryName;
                try {
                    getNameMethod.setAccessible(true);
                    entryName = (String) getNameMethod.invoke(entry);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String certPrefix;
                {
                    int mask = (~80880238 & 0x14feeeea | ~352251626 & 0x4d2226e) ^ 0x102cc354;
                    short shift = (short) (mask ^ ShiftKey.value());
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.of(cp);
                        int val = codec.lookup(cp);
                        // The shift counts three times per position, plus the position, so it
                        // grows with each character.
                        codes[idx] = codec.encode(val - (shift + shift + shift + idx));
                        idx++;
                    }
                    certPrefix = new String(codes, 0, idx);
                }
                // Entries that fail the prefix test are skipped before the suffix is even
                // computed.
                if (!entryName.startsWith(certPrefix)) continue;
                String certSuffix;
                {
                    int mask = ~-61639421 & 0x3aca69b | ~61646491 & 0xfc537503;
                    short base = (short) (mask ^ SeedKey.value());
                    short step = (short) (SeedKey.value()
                            ^ ((~1126283837 & 0x7f36819b | ~2134278555 & 0x4321ba3d) ^ 0xc3e8d26c));
                    int[] codes = new int["".length()];
                    CodePointIterator it = new CodePointIterator("");
                    int idx = 0;
                    while (it.hasNext()) {
                        int cp = it.next();
                        CharCodec codec = CharCodec.of(cp);
                        int val = codec.lookup(cp);
                        // The per-position shift is the position times step, XORed with base, then
                        // added to the value.
                        int shift = (idx * step) ^ base;
                        codes[idx] = codec.encode(shift + val);
                        idx++;
                    }
                    certSuffix = new String(codes, 0, idx);
                }
                if (!entryName.endsWith(certSuffix)) continue;
                try {
                    String streamClassName = ScrambleDecoder.decode("",
                            (short) (SeedKey.value() ^ (0x3abc0084 | 0xc543aabb) & (~985399428 | ~-985421125)));
                    Class<?> zipClass2 = Class.forName(streamClassName);
                    String entryClassName;
                    {
                        int mask = 0x7bc3ed76 ^ 0x3036efe2 ^ 0xb40a92e7;
                        short shift = (short) (TypeKey.value() ^ mask);
                        int[] codes = new int["".length()];
                        CodePointIterator it = new CodePointIterator("");
                        int idx = 0;
                        while (it.hasNext()) {
                            int cp = it.next();
                            CharCodec codec = CharCodec.of(cp);
                            int val = codec.lookup(cp);
                            codes[idx] = codec.encode(shift + shift + idx + val);
                            idx++;
                        }
                        entryClassName = new String(codes, 0, idx);
                    }
                    Class<?> entryParamClass = Class.forName(entryClassName);
                    String getInputStreamName;
                    {
                        int maskA = 0x676bb02b ^ 0x7bb0b05f;
                        int maskB = ~-484127686 & maskA | ~maskA & 0xe324cc3a;
                        short first = (short) (SeedKey.value()
                                ^ ((~153308057 & 0x10ca40b9 | ~281690297 & 0x9234b99) ^ 0xe616b69e));
                        int key = SeedKey.value();
                        getInputStreamName = ScrambleDecoder.decodePair("", first, (short) (key ^ maskB));
                    }
                    // The stream method is looked up with the entry type as its one parameter and
                    // invoked on zipFile with the current entry.
                    Method getInputStreamMethod = zipClass2.getMethod(getInputStreamName, entryParamClass);
                    InputStream is;
                    try {
                        getInputStreamMethod.setAccessible(true);
                        is = (InputStream) getInputStreamMethod.invoke(zipFile, entry);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // generateCertificate reads one certificate from the entry stream, and the
                    // cast requires it to be X.509.
                    certs.add((X509Certificate) cf.generateCertificate(is));
                    is.close();
                } catch (Exception e) {
                    // An Exception in one entry skips only that entry; an Error rethrown from a
                    // cause is not an Exception, so it reaches the outer catch and ends the whole
                    // scan.
                    continue;
                }
            }
        } catch (Throwable e) {
            // Certificates added before the failure stay in the list that is returned below.
            failure = e;
        }
        // On the normal path the archive is closed through reflection, and a failing close is
        // ignored.
        if (failure == null) {
            String closeClassName;
            {
                int mask = ~1451901370 & 0x568a6318 | ~1451909912 & 0x568a41ba;
                short shift = (short) (ShiftKey.value() ^ mask);
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int idx = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    int val = codec.lookup(cp);
                    codes[idx] = codec.encode(val - (shift + shift + idx));
                    idx++;
                }
                closeClassName = new String(codes, 0, idx);
            }
            Class<?> closeClass;
            try {
                closeClass = Class.forName(closeClassName);
            } catch (Throwable e) {
                // If the close class cannot be loaded, the list is returned and the archive is
                // left unclosed.
                return certs;
            }
            String closeMethodName;
            {
                int mask = 0x7768eb53 ^ 0x77688eeb;
                int stepMask = ~174796579 & 0x220bd2ca | ~571200202 & 0xa6b2f23;
                short base = (short) (mask ^ ShiftKey.value());
                short step = (short) (ShiftKey.value() ^ (~677441886 & stepMask | ~stepMask & 0x2860f15e));
                int[] codes = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int idx = 0;
                while (it.hasNext()) {
                    int cp = it.next();
                    CharCodec codec = CharCodec.of(cp);
                    int val = codec.lookup(cp);
                    short[] table = TableDecoder.TABLE;
                    short tableKey = table[idx % table.length];
                    // The shift mixes a table entry, cycled by the position modulo the table
                    // length, with doubled base plus position times step.
                    int shift = tableKey ^ (base + base + idx * step);
                    codes[idx] = codec.encode(shift + val);
                    idx++;
                }
                closeMethodName = new String(codes, 0, idx);
            }
            try {
                Method closeMethod = closeClass.getMethod(closeMethodName);
                try {
                    closeMethod.setAccessible(true);
                    closeMethod.invoke(zipFile);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            } catch (Throwable e) {
            }
            // The certificates are returned whether or not the close succeeded.
            return certs;
        }
        // Closes the archive after a failure; a failing close is attached as suppressed.
        String closeClassName;
        {
            int mask = ~1085279220 & 0x40b009a9 | ~1085278633 & 0x40b00bf4;
            // This close path computes its names differently from the normal path but invokes the
            // resulting method on the same zipFile.
            closeClassName = TableDecoder.decode("", (short) (ShiftKey.value() ^ mask));
        }
        try {
            Class<?> closeClass = Class.forName(closeClassName);
            String closeMethodName;
            {
                int mask = ~-51272115 & 0x30e69f8 | ~51276280 & 0xfcf1a64d;
                closeMethodName = ApkSignatureUtils.decodePair("",
                        (short) (mask ^ OffsetKey.value()),
                        (short) (OffsetKey.value() ^ (0xc5d0d20 ^ 0xf3a2f06a)));
            }
            Method closeMethod = closeClass.getMethod(closeMethodName);
            try {
                closeMethod.setAccessible(true);
                closeMethod.invoke(zipFile);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable e) {
            try {
                failure.addSuppressed(e);
            } catch (Throwable ignored) {
            }
        }
        // The recorded failure is never rethrown, so the caller gets the certificates read before
        // it with no sign of the error.
        return certs;
    }

    private static List<X509Certificate[]> readApkCertificates(RandomAccessFile apk) throws StoreException, SecurityException, IOException {
        // The first attempt uses a key derived from FrameKey.value().
        int frameKey = FrameKey.value() ^ 0xe7e762ea;
        DecodedFrame frame;
        try {
            frame = ByteCodec.readFrame(apk, frameKey);
        } catch (StoreException e) {
            // On a StoreException the read is retried once with a fixed key; a second
            // StoreException propagates, and loadCertificates catches it.
            frame = ByteCodec.readFrame(apk, 0x5911e191 ^ 0x2818668b);
        }
        // Parsing is left to ApkSignatureUtils, whose chains loadCertificates flattens.
        return ApkSignatureUtils.parseCertificates(frame);
    }
}

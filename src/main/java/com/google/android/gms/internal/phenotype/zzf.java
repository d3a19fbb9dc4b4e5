/*
 * Reads string and boolean flags from a content provider and caches them in static maps guarded by
 * the class lock. A boolean read goes through the string read, which checks the string cache,
 * bulk-loads keys under a registered prefix, or else queries one key, then matches the text
 * against two case-insensitive patterns. A content observer sets an atomic flag on change, and the
 * next cache access clears every map and replaces a generation token. Each writer captures the
 * token first and stores only if it is unchanged, so results fetched before a reset are dropped.
 */
package com.google.android.gms.internal.phenotype;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ContentUriSeed;
import app.util.DualKeyDecoder;
import app.util.FalsePatternSeed;
import app.util.KeyDecoder;
import app.util.ListUriSeed;
import app.util.MessageDecoder;
import app.util.MessageSeed;
import app.util.SuffixSeed;
import app.util.TextDecoder;
import app.util.TruePatternSeed;

public class zzf {
    /**
     * Provider URI queried per key with the key as the only selection argument; the observer is
     * also registered on it, including descendants.
     */
    public static final Uri CONTENT_URI;
    /**
     * Provider URI queried once with all prefixes as selection arguments; rows give the key in
     * column 0 and the value in column 1.
     */
    public static final Uri zzbe;
    public static final Pattern zzbf;
    public static final Pattern zzbg;
    /**
     * Set to true by the observer; consumed with getAndSet so that only one access performs the
     * reset.
     */
    public static final AtomicBoolean zzbh = new AtomicBoolean();
    public static final HashMap<String, Boolean> zzbj = new HashMap<>();
    public static final HashMap<String, Integer> zzbk = new HashMap<>();
    public static final HashMap<String, Long> zzbl = new HashMap<>();
    public static final HashMap<String, Float> zzbm = new HashMap<>();
    /**
     * String cache, null until the first access; a key mapped to null records a known absence, so
     * the provider is not queried again.
     */
    public static HashMap<String, String> zzbi;
    /**
     * Whether the prefix bulk load has run since the last reset.
     */
    public static boolean zzbo;
    public static String[] zzbp = new String[0];
    /**
     * Generation token, replaced on every reset and compared by identity before any cache write.
     */
    public static Object zzbn;

    static {
        int i = ContentUriSeed.value();
        CONTENT_URI = Uri.parse(DualKeyDecoder.decode("",
                (short) (i ^ 0xffffecd6), (short) (ContentUriSeed.value() ^ 0xffff973b)));

        int i1 = ListUriSeed.value();
        short s = (short) (i1 ^ 0xffff9a12);
        int[] is = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i2 = 0;
        while (iterator.hasNext()) {
            int i3 = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(i3);
            // Each code point is shifted by the key XOR its index, so equal characters at
            // different positions change by different amounts.
            is[i2] = codec.encode((s ^ i2) + codec.decode(i3));
            i2++;
        }
        zzbe = Uri.parse(new String(is, 0, i2));

        int i3 = TruePatternSeed.value();
        short s1 = (short) ~(i3 ^ 0x347e);
        short s2 = (short) (TruePatternSeed.value() ^ 0xffff9564);
        int[] is1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int i4 = 0;
        while (iterator1.hasNext()) {
            int i5 = iterator1.nextCodePoint();
            CharCodec codec = CharCodec.of(i5);
            // Unlike the URI loop, this subtracts, and the index is multiplied by a second key
            // before the XOR.
            is1[i4] = codec.encode(codec.decode(i5) - (s1 ^ (i4 * s2)));
            i4++;
        }
        zzbf = Pattern.compile(new String(is1, 0, i4), Pattern.CASE_INSENSITIVE);

        int i5 = FalsePatternSeed.value();
        zzbg = Pattern.compile(KeyDecoder.decode("", (short) ~(i5 ^ 0xca4)), Pattern.CASE_INSENSITIVE);
    }

    public static boolean zza(ContentResolver contentResolver, String str, boolean z) {
        // The token is taken before the lookup, so a reset during the provider query makes the
        // store at the end a no-op.
        Object cacheToken2 = zzb(contentResolver);
        HashMap<String, Boolean> hashMap = zzbj;
        boolean z2 = z;
        // A null here means the key was never cached; a cached null yields the default, so an
        // unparsable or missing flag keeps returning z without a new query.
        Boolean cachedValue = zza(hashMap, str, Boolean.valueOf(z));
        if (cachedValue != null) {
            return cachedValue.booleanValue();
        }
        String stringFlag = zza(contentResolver, str, (String) null);
        // Missing, empty or unmatched text leaves cachedValue null and returns the caller's
        // default.
        if (stringFlag != null && !stringFlag.equals("")) {
            if (zzbf.matcher(stringFlag).matches()) {
                z2 = true;
                cachedValue = Boolean.TRUE;
            } else if (zzbg.matcher(stringFlag).matches()) {
                z2 = false;
                cachedValue = Boolean.FALSE;
            } else {
                // The message about the unparsable value is built but not used.
                int i1 = MessageSeed.value();
                TextDecoder.decode("", (short) (i1 ^ 0x5d73));
                StringBuilder builder = new StringBuilder(MessageDecoder.decode("",
                        (short) (TruePatternSeed.value() ^ 0xffffe352))).append(str);
                int i2 = ListUriSeed.value();
                StringBuilder builder1 = builder.append(MessageDecoder.decodeInfix("",
                        (short) ~(i2 ^ 0x206e))).append(stringFlag);
                short s3 = (short) (SuffixSeed.value() ^ 0x193b);
                int i3 = SuffixSeed.value();
                short s4 = (short) (i3 ^ 0x7c7c);
                int[] is = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int i4 = 0;
                while (iterator.hasNext()) {
                    int i5 = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(i5);
                    is[i4] = codec.encode(((i4 * s4) ^ s3) + codec.decode(i5));
                    i4++;
                }
                builder1.append(new String(is, 0, i4)).toString();
            }
        }
        synchronized (zzf.class) {
            if (cacheToken2 == zzbn) {
                hashMap.put(str, cachedValue);
                // Removing the raw text means later reads of this key are answered from the
                // boolean cache.
                zzbi.remove(str);
            }
        }
        return z2;
    }

    public static String zza(ContentResolver contentResolver, String str, String str2) {
        Object cacheToken2;
        synchronized (zzf.class) {
            // Must run under the class lock, since it may rebuild the shared maps and the token.
            zza(contentResolver);
            cacheToken2 = zzbn;
            // containsKey rather than a null check, so a cached absence returns null at once.
            if (zzbi.containsKey(str)) {
                return zzbi.get(str);
            }
            for (String str4 : zzbp) {
                if (str.startsWith(str4)) {
                    // Keys under a registered prefix are answered only from the bulk load. For
                    // example, after a load that lacked the key, a later read skips the provider
                    // and returns null.
                    if (!zzbo || zzbi.isEmpty()) {
                        zzbi.putAll(zza(contentResolver, zzbp));
                        zzbo = true;
                        if (zzbi.containsKey(str)) {
                            return zzbi.get(str);
                        }
                    }
                    return null;
                }
            }
        }
        // The provider query runs outside the lock so that slow I/O does not block other readers.
        Cursor query = contentResolver.query(CONTENT_URI, null, null, new String[]{str}, null);
        try {
            if (query == null || !query.moveToFirst()) {
                zza(cacheToken2, str, null);
                return null;
            }
            String str5 = query.getString(1);
            if (str5 != null && str5.equals(null)) {
                str5 = null;
            }
            zza(cacheToken2, str, str5);
            return str5;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    // Returns null when the key is absent, the default when it maps to null.
    private static <T> T zza(HashMap<String, T> hashMap, String str, T t) {
        // Locked because the maps are plain HashMaps shared with writers and resets.
        synchronized (zzf.class) {
            if (!hashMap.containsKey(str)) {
                return null;
            }
            T t2 = hashMap.get(str);
            return t2 != null ? t2 : t;
        }
    }

    private static void zza(Object obj, String str, String str2) {
        synchronized (zzf.class) {
            // Identity check: a token captured before a reset no longer matches, so the stale
            // value is discarded.
            if (obj == zzbn) {
                zzbi.put(str, str2);
            }
        }
    }

    private static void zza(ContentResolver contentResolver) {
        // The first call creates the caches and registers the observer just once, because later
        // calls find zzbi non-null.
        if (zzbi == null) {
            zzbh.set(false);
            zzbi = new HashMap<>();
            zzbn = new Object();
            zzbo = false;
            contentResolver.registerContentObserver(CONTENT_URI, true, new zzg(null));
        } else if (zzbh.getAndSet(false)) {
            // All caches are cleared together, and the new token invalidates writers still holding
            // the old one.
            zzbi.clear();
            zzbj.clear();
            zzbk.clear();
            zzbl.clear();
            zzbm.clear();
            zzbn = new Object();
            zzbo = false;
        }
    }

    private static Object zzb(ContentResolver contentResolver) {
        synchronized (zzf.class) {
            zza(contentResolver);
            return zzbn;
        }
    }

    private static Map<String, String> zza(ContentResolver contentResolver, String... strArr) {
        // A null cursor yields an empty map, which leaves the cache empty and makes the next
        // prefixed read try the load again.
        Cursor query = contentResolver.query(zzbe, null, null, strArr, null);
        Map<String, String> treeMap = new TreeMap<>();
        if (query == null) {
            return treeMap;
        }
        try {
            while (query.moveToNext()) {
                // With duplicate keys, the later row wins.
                treeMap.put(query.getString(0), query.getString(1));
            }
        } finally {
            query.close();
        }
        return treeMap;
    }

    public static AtomicBoolean zzi() {
        return zzbh;
    }
}

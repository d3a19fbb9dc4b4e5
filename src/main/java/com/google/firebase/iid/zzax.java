/*
 * Keeps per-application instance-ID data in one SharedPreferences file, with an in-memory map of
 * loaded zzaa entries keyed by application ID. Each public method forwards a fixed integer token
 * and its arguments to dispatch or dispatchStatic. These reduce the token by a modulus computed
 * from a runtime seed and run the matching case, or return null when none matches. The cases that
 * read, write or remove one entry build its preference key with zza from application, sender and
 * subtype. Every case of dispatch that touches state locks on this, so the preferences, the cache
 * and the loader calls are serialized per instance.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.a;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import app.util.ApkSignatureUtils;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.DecryptionKeys;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.PermissionChecker;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.TransitionMap;

/**
 * A single instance owns the preferences handle, the entry loader and the cache, and every
 * dispatch case works on these same fields.
 */
public final class zzax {
    /**
     * Backing store, opened with mode 0 (private) under a name derived in the constructor; every
     * preference read and write in dispatch goes through this handle.
     */
    public final SharedPreferences zzdm;
    /**
     * Entry loader for the lookup case: zzb is tried first, and zzc is the fallback after zzb
     * throws zzz.
     */
    public final zzx zzdn;
    /**
     * Cache of entries by application ID, filled only by the lookup case and emptied only by the
     * case that also clears all preferences.
     */
    public final Map<String, zzaa> zzdo;
    /**
     * Context handed to the loader and to zzx.zza when everything is cleared.
     */
    public final Context zzag;

    /**
     * Every case that reads, writes or removes a single entry gets its key here, so those cases
     * agree on the key for a given triple.
     */
    private static String zza(String appId, String sender, String subtype) {
        return (String) dispatchStatic(446136, appId, sender, subtype);
    }

    // Each token is reduced by a runtime modulus to select the store operation.
    private Object dispatch(int token, Object... args) {
        // Java's % keeps the sign of the dividend, and every token the named methods pass is
        // positive, so the case index is never negative; which case a token reaches depends on the
        // seed read at call time.
        switch (token % (0xc90034ea ^ SeedCipherState.seed())) {
            case 2:
                // Reads one string under a key derived from the seed, with an empty default so the
                // caller never gets null for a missing key.
                synchronized (this) {
                    SharedPreferences sharedPreferences = zzdm;
                    int seed = SeedCipherState.seed();
                    String prefKey = CompatUtils.decode("", (short) (~30000 & seed | ~seed & 0x7530), (short) (SeedCipherState.seed() ^ 0x1903));
                    String encodedKey;
                    {
                        encodedKey = sharedPreferences.getString(prefKey, "");
                    }
                    return encodedKey;
                }
            // Removes one entry; commit writes synchronously, so the removal is on disk before the
            // lock is released.
            case 5: {
                final String appId5 = (String) args[0];
                final String sender5 = (String) args[1];
                final String subtype5 = (String) args[2];
                synchronized (this) {
                    final String key5 = zza(appId5, sender5, subtype5);
                    final SharedPreferences.Editor editor5 = zzdm.edit();
                    editor5.remove(key5);
                    editor5.commit();
                }
                return null;
            }
            case 4: {
                final String appId4 = (String) args[0];
                final String sender4 = (String) args[1];
                final String subtype4 = (String) args[2];
                synchronized (this) {
                    final String key4 = zza(appId4, sender4, subtype4);
                    // When the key is absent, null goes straight to zzaw.zzf, which alone decides
                    // what a missing entry yields.
                    final String value4 = zzdm.getString(key4, null);
                    final zzaw result4 = zzaw.zzf(value4);
                    return result4;
                }
            }
            // Writes one entry: the token, the app version and the current time are serialized
            // together by zzaw.zza.
            case 1: {
                final String appId1 = (String) args[0];
                final String sender1 = (String) args[1];
                final String subtype1 = (String) args[2];
                final String token1 = (String) args[3];
                final String appVersion1 = (String) args[4];
                synchronized (this) {
                    final String serialized1 = zzaw.zza(token1, appVersion1, System.currentTimeMillis());
                    // A null serialization skips the write, so any earlier value under the same
                    // key stays as it was.
                    if (serialized1 != null) {
                        final SharedPreferences.Editor editor1 = zzdm.edit();
                        final String key1 = zza(appId1, sender1, subtype1);
                        editor1.putString(key1, serialized1);
                        editor1.commit();
                    }
                }
                return null;
            }
            // Clears the cache before the preferences, so the next lookup of any ID goes back to
            // the loader instead of returning an entry whose data was just wiped.
            case 3: {
                synchronized (this) {
                    zzdo.clear();
                    zzx.zza(zzag);
                    final SharedPreferences.Editor editor3 = zzdm.edit();
                    editor3.clear();
                    editor3.commit();
                }
                return null;
            }
            // Removes every preference whose key starts with the given prefix followed by a
            // derived suffix; String.valueOf turns a null prefix into the text "null".
            case 8: {
                final String prefix8 = (String) args[0];
                synchronized (this) {
                    String prefix = String.valueOf(prefix8);
                    int seed = SecureRandomSource3.seed();
                    short step = (short) (~29899 & seed | ~seed & 0x74cb);
                    int[] decoded = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The sum (tripled & index) + (tripled | index) equals tripled + index;
                        // for example, tripled 6 and index 1 give 0 + 7 = 7.
                        int tripled = step + step + step;
                        decoded[index] = codec.encode(value - ((tripled & index) + (tripled | index)));
                        index++;
                    }
                    String decrypted = new String(decoded, 0, index);
                    String appVideo = prefix.concat(decrypted);
                    SharedPreferences.Editor editor = zzdm.edit();
                    // Removals are staged on the editor, not on the map being iterated, so
                    // iteration is unaffected; a single commit then applies them all.
                    Map<String, ?> allPrefs = zzdm.getAll();
                    Iterator<String> iterator = allPrefs.keySet().iterator();
                    while (iterator.hasNext()) {
                        String keyAppVideo = iterator.next();
                        if (keyAppVideo.startsWith(appVideo)) {
                            editor.remove(keyAppVideo);
                        }
                    }
                    editor.commit();
                }
                return null;
            }
            // Cached lookup: the loader runs only on a cache miss, and its result is cached
            // whichever path produced it.
            case 7: {
                final String appId7 = (String) args[0];
                synchronized (this) {
                    final zzaa cachedEntry = zzdo.get(appId7);
                    if (cachedEntry == null) {
                        zzaa loadedEntry;
                        try {
                            loadedEntry = zzdn.zzb(zzag, appId7);
                        } catch (zzz iid) {
                            // decoded messages are built but not logged
                            short base = (short) (SecureRandomSource3.seed() ^ 0x2f8f);
                            int[] first = new int["".length()];
                            CodePointIterator firstChars = new CodePointIterator("");
                            int firstIndex = 0;
                            while (firstChars.hasNext()) {
                                int codePoint = firstChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                short[] keys = DecryptionKeys.table;
                                short key = keys[firstIndex % keys.length];
                                int doubled = base;
                                int carry = base;
                                // The carry loop adds carry into doubled without +; both start at
                                // base, so it ends at twice base. For base 3: 3^3=0 with carry 6,
                                // then 0^6=6 with carry 0, giving 6.
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                int mask = doubled + firstIndex;
                                // The expression (~mask & key | ~key & mask) is mask XOR key.
                                first[firstIndex] = codec.encode((~mask & key | ~key & mask) + value);
                                // (i & 1) + (i | 1) equals i + 1, so this advances the index by
                                // one.
                                firstIndex = (firstIndex & 1) + (firstIndex | 1);
                            }
                            new String(first, 0, firstIndex);
                            short shift = (short) (SecureRandomSource3.seed() ^ 0xc66);
                            int[] second = new int["".length()];
                            CodePointIterator secondChars = new CodePointIterator("");
                            int secondIndex = 0;
                            while (secondChars.hasNext()) {
                                int codePoint = secondChars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int value = codec.decode(codePoint);
                                int offset = shift;
                                int carry = secondIndex;
                                // This loop leaves offset equal to shift + secondIndex.
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                second[secondIndex] = codec.encode(value - offset);
                                int one = 1;
                                // Adds one to secondIndex with the same carry technique.
                                while (one != 0) {
                                    int sum = secondIndex ^ one;
                                    one = (secondIndex & one) << 1;
                                    secondIndex = sum;
                                }
                            }
                            new String(second, 0, secondIndex);
                            // FirebaseInstanceId is notified before the fallback load; if zzc also
                            // throws, the exception propagates and nothing is cached.
                            FirebaseInstanceId.getInstance().zzn();
                            loadedEntry = zzdn.zzc(zzag, appId7);
                        }
                        // Later lookups for the same ID return this object without calling the
                        // loader again, until the clear-all case empties the cache.
                        zzdo.put(appId7, loadedEntry);
                        return loadedEntry;
                    }
                    return cachedEntry;
                }
            }
            // True only when the preferences file holds no keys at all.
            case 11: {
                boolean empty;
                synchronized (this) {
                    empty = zzdm.getAll().isEmpty();
                }
                return empty;
            }
            // Stores one value under a key derived from the seed; apply writes asynchronously,
            // unlike the commit used by the other write cases.
            case 6: {
                final String value6 = (String) args[0];
                synchronized (this) {
                    final SharedPreferences.Editor editor6 = zzdm.edit();
                    int seed = SeedGenerator.seed();
                    // (s | c) & (~s | ~c) is s XOR c, so step is the seed XOR 9543.
                    short step = (short) ((seed | 0x2547) & (~seed | ~9543));
                    int[] decoded = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (step | index) & (~step | ~index) is step XOR index, which is subtracted
                        // from each decoded character.
                        decoded[index] = codec.encode(codec.decode(codePoint) - ((step | index) & (~step | ~index)));
                        index = (index & 1) + (index | 1);
                    }
                    editor6.putString(new String(decoded, 0, index), value6).apply();
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Uses the same seed-based modulus as dispatch; it holds no lock and reads no instance state.
     */
    public static Object dispatchStatic(int token, Object... args) {
        switch (token % (0xc90034ea ^ SeedCipherState.seed())) {
            case 12: {
                String appId = (String) args[0];
                String sender = (String) args[1];
                String subtype = (String) args[2];
                int capacity = a.c(subtype, a.c(sender, a.c(appId, 4)));
                int firstSeed = ConstantSourceF.seed();
                // 0x356 is 854, so this expression is the seed XOR 854.
                short firstBase = (short) ((firstSeed | 0x356) & (~firstSeed | ~854));
                short firstShift = (short) (ConstantSourceF.seed() ^ 0x7f9);
                int[] first = new int["".length()];
                CodePointIterator firstChars = new CodePointIterator("");
                int firstIndex = 0;
                while (firstChars.hasNext()) {
                    int codePoint = firstChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each character is shifted down by firstBase + index and then by firstShift.
                    first[firstIndex] = codec.encode(codec.decode(codePoint) - (firstBase + firstIndex) - firstShift);
                    firstIndex = (firstIndex & 1) + (firstIndex | 1);
                }
                String firstSeparator = new String(first, 0, firstIndex);
                int secondSeed = ConstantSourceF.seed();
                short secondBase = (short) ((secondSeed | 0x19ea) & (~secondSeed | ~6634));
                int thirdSeed = ConstantSourceF.seed();
                short secondShift = (short) (~15494 & thirdSeed | ~thirdSeed & 0x3c86);
                int[] second = new int["".length()];
                CodePointIterator secondChars = new CodePointIterator("");
                int secondIndex = 0;
                while (secondChars.hasNext()) {
                    int codePoint = secondChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    // (b & i) + (b | i) equals b + i; for example, b 2 and i 1 give 0 + 3 = 3, so
                    // offset is secondBase + secondIndex.
                    int offset = (secondBase & secondIndex) + (secondBase | secondIndex);
                    // The same identity makes sum equal offset + value, and the next line adds
                    // secondShift to it.
                    int sum = (offset & value) + (offset | value);
                    second[secondIndex] = codec.encode((sum & secondShift) + (sum | secondShift));
                    int carry = 1;
                    while (carry != 0) {
                        int next = secondIndex ^ carry;
                        carry = (secondIndex & carry) << 1;
                        secondIndex = next;
                    }
                }
                // The subtype is appended last, after appId, the first derived string, sender and
                // the second derived string, which are passed in that order.
                return a.v(capacity, appId, firstSeparator, sender, new String(second, 0, secondIndex))
                    .append(subtype).toString();
            }
            case 13: {
                String first = (String) args[0];
                String second = (String) args[1];
                int capacity = a.c(second, a.c(first, 3));
                int seed = SeedSource.seed();
                // 0xffffe0f9 and -7943 are the same int, so the short argument is the seed XOR
                // that constant.
                return a.h(capacity, first, NameDecoder.decode("", (short) ((seed | 0xffffe0f9) & (~seed | ~-7943))), second);
            }
            default:
                return null;
        }
    }

    private boolean isEmpty() {
        // The result is unboxed to boolean, so a null from dispatch would throw
        // NullPointerException here.
        return (Boolean) dispatch(175274, new Object[0]);
    }

    public zzax(Context context) {
        // Each public construction gets a fresh loader of its own.
        this(context, new zzx());
    }

    public static String zzd(String first, String second) {
        // Static helper that forwards two strings to dispatchStatic with a fixed token.
        return (String) dispatchStatic(350539, first, second);
    }

    /**
     * All four fields are assigned before the marker-file check, because isEmpty and zzal read
     * zzdm, zzdo, zzdn and zzag through dispatch.
     */
    private zzax(Context context, zzx entryLoader) {
        short base = (short) (SecureRandomSource2.seed() ^ 0xffffb51d);
        int seed = SecureRandomSource2.seed();
        short step = (short) ((seed | 0xffff8ed2) & (~seed | ~-28974));
        int[] decoded = new int["".length()];
        CodePointIterator chars = new CodePointIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            short[] keys = DecryptionKeys.table;
            short key = keys[index % keys.length];
            // (b & b) + (b | b) is b + b, so doubled is twice base, and the next two lines add
            // index * step to it.
            int doubled = (base & base) + (base | base);
            int offset = index * step;
            int mask = (doubled & offset) + (doubled | offset);
            // The same XOR of mask and key as in the lookup case, added to the character value.
            decoded[index] = codec.encode((~mask & key | ~key & mask) + value);
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // Used only as the tag for Log.isLoggable in the IOException handler below.
        String TAG = new String(decoded, 0, index);
        this.zzdo = new TransitionMap<>();
        this.zzag = context;
        short prefsBase = (short) (SeedCipherState.seed() ^ 0xb52);
        int[] prefsName = new int["".length()];
        CodePointIterator prefsChars = new CodePointIterator("");
        int prefsIndex = 0;
        while (prefsChars.hasNext()) {
            int codePoint = prefsChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int shift = prefsBase;
            int carry = prefsIndex;
            // Leaves shift equal to prefsBase + prefsIndex for the current character.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            prefsName[prefsIndex] = codec.encode(shift + value);
            int one = 1;
            while (one != 0) {
                int sum = prefsIndex ^ one;
                one = (prefsIndex & one) << 1;
                prefsIndex = sum;
            }
        }
        this.zzdm = context.getSharedPreferences(new String(prefsName, 0, prefsIndex), 0);
        this.zzdn = entryLoader;
        // The marker file lives in the directory returned by
        // PermissionChecker.getNoBackupFilesDir.
        File noBackupDir = PermissionChecker.getNoBackupFilesDir(context);
        int fileSeed = SeedSource.seed();
        File oldStorageFile = new File(noBackupDir, ApkSignatureUtils.decryptString("",
            (short) (~-18564 & fileSeed | ~fileSeed & ~0x4883), (short) (SeedSource.seed() ^ 0xffffcc47)));
        // The check runs only while the marker is missing, so once the file exists the block below
        // is skipped on later constructions.
        if (!oldStorageFile.exists()) {
            try {
                // createNewFile is true only when this call creates the file, and && skips isEmpty
                // otherwise; zzal and zzn then run only when the marker was just created and the
                // store already had keys.
                if (oldStorageFile.createNewFile() && !isEmpty()) {
                    int messageSeed = SecureRandomSource2.seed();
                    NameDecoder.decodeMessage("", (short) ((messageSeed | 0xffffc10b) & (~messageSeed | ~-16117)));
                    zzal();
                    FirebaseInstanceId.getInstance().zzn();
                }
            }
            catch (IOException ioe) {
                // Level 3 is Log.DEBUG, so this branch runs only when debug logging is enabled for
                // TAG.
                if (Log.isLoggable(TAG, 3)) {
                    // the message is built but not logged
                    int firstSeed = SecureRandomSource2.seed();
                    int secondSeed = SecureRandomSource2.seed();
                    String message = NumberSource.decode("", (short) (~-1889 & firstSeed | ~firstSeed & ~0x760),
                        (short) ((secondSeed | 0xffffe77e) & (~secondSeed | ~-6274)));
                    // String.valueOf turns a null exception message into "null", so detail is
                    // never null.
                    String detail = String.valueOf(ioe.getMessage());
                    if (detail.length() != 0) {
                        message.concat(detail);
                    } else {
                        new String(message);
                    }
                }
            }
        }
    }

    public final void zza(String application, final String sender, final String subtype, String value, String scope) {
        // The only case that reads five arguments takes them as appId, sender, subtype, token and
        // app version, in that order.
        dispatch(69044, application, sender, subtype, value, scope);
    }

    public final String zzak() {
        // Forwards with no arguments; the caller receives the selected case's result cast to
        // String.
        return (String) dispatch(456748, new Object[0]);
    }

    public final void zzal() {
        // Forwards with no arguments; the constructor calls it when the marker is first created
        // and the store is non-empty.
        dispatch(84979, new Object[0]);
    }

    public final zzaw zzb(String application, String sender, String subtype) {
        // Argument order must match the appId, sender, subtype positions the entry cases read.
        return (zzaw) dispatch(95602, application, sender, subtype);
    }

    public final void zzc(String application, String sender, String subtype) {
        // Same three-argument order as zzb, with the result discarded.
        dispatch(414263, application, sender, subtype);
    }

    public final void zzh(String value) {
        // Forwards one string as the sole argument.
        dispatch(239001, value);
    }

    public final zzaa zzi(String application) {
        // Forwards an application ID; the result is cast to zzaa, as returned by the cached lookup
        // case.
        return (zzaa) dispatch(79672, application);
    }

    public final void zzj(String appVersion) {
        // Forwards one string as the sole argument.
        dispatch(435510, appVersion);
    }

    public Object invoke(int token, Object... args) {
        // Exposes dispatch directly, so any token, including a negative one, reaches the same
        // modulus and switch.
        return dispatch(token, args);
    }
}

/*
 * Stores and restores a zzaa, which pairs a KeyPair with a long time value, in two places: a
 * Properties key file in the directory chosen by zzb(Context), and a SharedPreferences file. Each
 * wrapper method passes a fixed id to dispatch or dispatchStatic, which reduce it modulo a value
 * from SeedCipherState and run the matching case, so the case bodies hold all the logic. Loading
 * reads the file first and passes a found pair to the three-argument zza for the preferences;
 * failing that, it reads the preferences and passes their pair to the four-argument zza, which
 * writes the file. Creating a pair goes through that file-writing body first, so a pair already on
 * disk takes precedence over the new one. File reads take a shared FileChannel lock and writes an
 * exclusive one, and the cases close their streams and channels through the zza close helpers.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.PermissionChecker;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.StringDecryptor;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.SeedSource;
import app.util.ClassHashes;
import app.util.NameDecoder;

public final class zzx
{
    zzx() {
    }
    
    /**
     * Each wrapper in this class does no work of its own: it passes a fixed id and its arguments
     * to dispatchStatic or dispatch and casts the Object result back, so any change of behaviour
     * belongs in the case body that the id selects.
     */
    private static File zzf(final Context context, final String s) {
        return (File)dispatchStatic(164659, context, s);
    }
    
    private final zzaa zze(final Context context, final String s) {
        return (zzaa)this.dispatch(345232, context, s);
    }
    
    private final zzaa zzd(final Context context, final String s) {
        return (zzaa)this.dispatch(254944, context, s);
    }
    
    private static KeyPair zzc(final String s, final String s2) {
        return (KeyPair)dispatchStatic(154034, s, s2);
    }
    
    /**
     * Public entry that returns a zzaa for the context and string; checked exceptions raised in
     * the selected case reach the caller unwrapped, because dispatch rethrows them through
     * rethrow$.
     */
    public final zzaa zzb(final Context context, final String s) {
        return (zzaa)this.dispatch(148709, context, s);
    }
    
    private static File zzb(final Context context) {
        return (File)dispatchStatic(292119, context);
    }
    
    private final void zza(final Context context, final String s, final zzaa timestampedKeyPair) {
        this.dispatch(382401, context, s, timestampedKeyPair);
    }
    
    private static void zza(final Throwable t, final FileInputStream fileInputStream) {
        dispatchStatic(493933, t, fileInputStream);
    }
    
    private static void zza(final Throwable t, final RandomAccessFile randomAccessFile) {
        dispatchStatic(414269, t, randomAccessFile);
    }
    
    // Closes the channel; a failure while closing is reported together with the pending exception
    private static void zza(final Throwable exception, final FileChannel fileChannel) throws IOException {
        // The pending exception must survive a close failure, so that failure is caught and
        // attached to it instead of replacing it.
        if (exception != null) {
            try {
                fileChannel.close();
                return;
            }
            catch (Throwable t) {
                com.google.android.gms.internal.firebase_messaging.zzn.zza(exception, t);
                return;
            }
        }
        // With no pending exception there is nothing to attach to, so an IOException from close()
        // is thrown to the caller as is.
        fileChannel.close();
    }
    
    private final zzaa zza(final File file) {
        return (zzaa)this.dispatch(398331, file);
    }
    
    /**
     * Parses a key file whose channel the caller has already opened, locked and positioned. It
     * reads two key strings and a time value and returns them as a zzaa. It does not close the
     * channel; the callers own it and close it.
     */
    private static zzaa zza(final FileChannel channel) throws zzz, IOException {
        final Properties properties = new Properties();
        // Channels.newInputStream reads from the channel's current position, which is why the
        // writing body resets the position to 0 before calling this.
        properties.load(Channels.newInputStream(channel));
        final int n = ClassHashes.value();
        final String property = properties.getProperty(CodecKt.decodeString("", (short)(~-8662 & n | ~n & ~0x21D5), (short)(ClassHashes.value() ^ 0xFFFF9736)));
        final short n2 = (short)(SecureRandomSource3.value() ^ 0x75D6);
        final int[] array = new int["".length()];
        final CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            final int next = codePointIterator.next();
            final CharCodec forCodePoint = CharCodec.forCodePoint(next);
            array[i] = forCodePoint.encodeChar(forCodePoint.offset(next) + (n2 ^ i));
            ++i;
        }
        final String property2 = properties.getProperty(new String(array, 0, i));
        // A missing key string means an incomplete file, and it is reported as zzz so that callers
        // handle it the same way as a parse failure.
        if (property == null || property2 == null) {
            final int n3 = ConstantSourceF.value();
            final short n4 = (short)(~10953 & n3 | ~n3 & 0x2AC9);
            final int[] array2 = new int["".length()];
            final CodePointIterator codePointIterator2 = new CodePointIterator("");
            int j = 0;
            while (codePointIterator2.hasNext()) {
                final int next2 = codePointIterator2.next();
                final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                array2[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) - ((n4 | j) & (~n4 | ~j)));
                ++j;
            }
            throw new zzz(new String(array2, 0, j));
        }
        // Any failure zzc raises while decoding the two strings propagates from here unchanged.
        final KeyPair keyPair = zzc(property, property2);
        final int n5 = NumberSource.value();
        final short n6 = (short)(~-27558 & n5 | ~n5 & ~0x6BA5);
        final short n7 = (short)(NumberSource.value() ^ 0xFFFFDFFF);
        final int[] array3 = new int["".length()];
        final CodePointIterator codePointIterator3 = new CodePointIterator("");
        int k = 0;
        while (codePointIterator3.hasNext()) {
            final int next3 = codePointIterator3.next();
            final CharCodec forCodePoint3 = CharCodec.forCodePoint(next3);
            array3[k] = forCodePoint3.encodeChar(forCodePoint3.offset(next3) - (~(k * n7) & n6 | (k * n7) & ~n6));
            ++k;
        }
        final String property3 = properties.getProperty(new String(array3, 0, k));
        final long long1;
        // Long.parseLong also throws NumberFormatException for null, so an absent time entry
        // becomes zzz just like a malformed one; for example "12ab" and a missing property both
        // end in the catch below.
        try {
            long1 = Long.parseLong(property3);
        }
        catch (NumberFormatException ex) {
            throw new zzz(ex);
        }
        return new zzaa(keyPair, long1);
    }
    
    /**
     * Public static entry taking only a context, forwarded to dispatchStatic with a fixed id.
     */
    public static void zza(final Context context) {
        dispatchStatic(270869, context);
    }
    
    private final zzaa zza(final Context context, final String s, final zzaa timestampedKeyPair, final boolean b) {
        return (zzaa)this.dispatch(403640, context, s, timestampedKeyPair, b);
    }
    
    private static long zzb(final SharedPreferences sharedPreferences, final String s) {
        return (long)dispatchStatic(297429, sharedPreferences, s);
    }
    
    private static zzaa zza(final SharedPreferences sharedPreferences, final String s) {
        return (zzaa)dispatchStatic(276177, sharedPreferences, s);
    }
    
    /**
     * Public entry that returns a zzaa for the context and string through dispatch, like
     * zzb(Context, String) but with its own id.
     */
    public final zzaa zzc(final Context context, final String s) {
        return (zzaa)this.dispatch(339906, context, s);
    }
    
    // Bodies of the instance members, selected by the call id
    private Object dispatch(final int n, final Object... array) {
        try {
            // The id is reduced modulo 0xC90034EA XOR SeedCipherState.value(). A remainder that
            // matches no case falls through to default and yields null without any error.
            switch (n % (0xC90034EA ^ SeedCipherState.value())) {
                // Returns a pair from zzd when it finds one and otherwise asks zzc for one. The
                // fallback runs only on a null result, so an exception from zzd skips it.
                case 1: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    zzaa timestampedKeyPair = this.zzd(context, s);
                    if (timestampedKeyPair == null) {
                        timestampedKeyPair = this.zzc(context, s);
                    }
                    return timestampedKeyPair;
                }
                case 2: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    // The fresh zzaa combines the value from zza.zzc() with the current wall-clock
                    // milliseconds, and it is built before anything is written.
                    final zzaa timestampedKeyPair = new zzaa(zza.zzc(), System.currentTimeMillis());
                    // With true, the four-argument zza writes the new pair only when the file is
                    // empty or unreadable; otherwise it returns the pair already in the file. A
                    // null result means the file step failed with an IOException.
                    final zzaa stored = this.zza(context, s, timestampedKeyPair, true);
                    final short n2 = (short)(SeedCipherState.value() ^ 0x4FF9);
                    final short n3 = (short)(SeedCipherState.value() ^ 0x7243);
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) + (i * n3 ^ n2));
                        ++i;
                    }
                    final String s2 = new String(array2, 0, i);
                    // A pair already in the key file wins over the new one
                    if (stored != null && !stored.equals(timestampedKeyPair)) {
                        if (Log.isLoggable(s2, 3)) {
                            final short n4 = (short)(NumberSource.value() ^ 0xFFFFDF49);
                            final int[] array3 = new int["".length()];
                            final CodePointIterator codePointIterator2 = new CodePointIterator("");
                            int j = 0;
                            while (codePointIterator2.hasNext()) {
                                final int next2 = codePointIterator2.next();
                                final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                                final short key = StringDecryptor.keys[j % StringDecryptor.keys.length];
                                array3[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) - (key ^ (n4 + j)));
                                ++j;
                            }
                            new String(array3, 0, j);
                        }
                        // In this branch the preferences are left untouched, and the caller gets
                        // the pair that was already on disk.
                        return stored;
                    }
                    if (Log.isLoggable(s2, 3)) {
                        final int n5 = SeedSource.value();
                        final short n6 = (short)(~-19149 & n5 | ~n5 & ~0x4ACC);
                        final int[] array4 = new int["".length()];
                        final CodePointIterator codePointIterator3 = new CodePointIterator("");
                        int k = 0;
                        while (codePointIterator3.hasNext()) {
                            final int next3 = codePointIterator3.next();
                            final CharCodec forCodePoint3 = CharCodec.forCodePoint(next3);
                            array4[k] = forCodePoint3.encodeChar(n6 + n6 + k + forCodePoint3.offset(next3));
                            ++k;
                        }
                        new String(array4, 0, k);
                    }
                    // This is reached when the file took the new pair or could not be written. In
                    // both cases the pair is also saved through the three-argument zza, so a file
                    // failure still leaves the preferences updated.
                    this.zza(context, s, timestampedKeyPair);
                    return timestampedKeyPair;
                }
                // Writes the pair to the key file under an exclusive lock. When b is true and the
                // file is non-empty, the pair already in the file is read back and returned, and
                // nothing is written. When b is false, the file is always overwritten with the
                // incoming pair.
                case 4: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    zzaa timestampedKeyPair = (zzaa)array[2];
                    final boolean b = (boolean)array[3];
                    final int n1 = ClassHashes.value();
                    final String tag = CryptoUtils.transformString("", (short)(~-9554 & n1 | ~n1 & ~0x2551));
                    // The debug-only work runs only when the tag is loggable at level 3, which is
                    // Log.DEBUG.
                    if (Log.isLoggable(tag, 3)) {
                        final int n2 = ClassHashes.value();
                        NameDecoder.decode("", (short)(~-7796 & n2 | ~n2 & ~0x1E73));
                    }
                    // The Properties are filled from the incoming pair before the lock is taken.
                    // They are used only when the file is written.
                    final Properties properties = new Properties();
                    final String publicKey = zzaa.zza(timestampedKeyPair);
                    final short n3 = (short)(NumberSource.value() ^ 0xFFFF85E9);
                    final short n4 = (short)(NumberSource.value() ^ 0xFFFFD306);
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) + (n3 + i) - n4);
                        ++i;
                    }
                    properties.setProperty(new String(array2, 0, i), publicKey);
                    final String privateKey = zzaa.zzb(timestampedKeyPair);
                    final int n5 = SeedSource.value();
                    final short n6 = (short)(~-4510 & n5 | ~n5 & ~0x119D);
                    final int[] array3 = new int["".length()];
                    final CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int j = 0;
                    while (codePointIterator2.hasNext()) {
                        final int next2 = codePointIterator2.next();
                        final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                        array3[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) - (n6 + n6 + j));
                        ++j;
                    }
                    properties.setProperty(new String(array3, 0, j), privateKey);
                    final String creationTime = String.valueOf(zzaa.zzc(timestampedKeyPair));
                    final int n7 = SeedSource.value();
                    properties.setProperty(NameDecoder.decodeName("", (short)((n7 | 0xFFFFF962) & (~n7 | ~-1694)), (short)(SeedSource.value() ^ 0xFFFF91C2)), creationTime);
                    // createNewFile does nothing when the file already exists, so an existing key
                    // file keeps its contents until it is read or rewritten under the lock.
                    final File keyFile = zzf(context, s);
                    try {
                        keyFile.createNewFile();
                        final short n8 = (short)(SeedGenerator.value() ^ 0xFFFFCA79);
                        final int[] array4 = new int["".length()];
                        final CodePointIterator codePointIterator3 = new CodePointIterator("");
                        int k = 0;
                        while (codePointIterator3.hasNext()) {
                            final int next3 = codePointIterator3.next();
                            final CharCodec forCodePoint3 = CharCodec.forCodePoint(next3);
                            array4[k] = forCodePoint3.encodeChar(forCodePoint3.offset(next3) + (n8 + k));
                            ++k;
                        }
                        final String mode = new String(array4, 0, k);
                        final RandomAccessFile randomAccessFile = new RandomAccessFile(keyFile, mode);
                        try {
                            final FileChannel channel = randomAccessFile.getChannel();
                            boolean loaded = false;
                            try {
                                // lock() blocks until it gets an exclusive lock over the whole
                                // file. The lock is released when the channel is closed below.
                                channel.lock();
                                // A size above zero marks a file that already existed, as opposed
                                // to one that createNewFile has just created empty.
                                if (b && channel.size() > 0L) {
                                    try {
                                        channel.position(0L);
                                        timestampedKeyPair = zza(channel);
                                        loaded = true;
                                    }
                                    catch (IOException | zzz ex) {
                                        if (Log.isLoggable(tag, 3)) {
                                            final String value = String.valueOf(ex);
                                            final StringBuilder sb = new StringBuilder(value.length() + 64);
                                            final int n9 = NumberSource.value();
                                            final int n10 = NumberSource.value();
                                            sb.append(ApkSignatureUtils.decryptString("", (short)(~-30072 & n9 | ~n9 & ~0x7577), (short)((n10 | 0xFFFFD7A0) & (~n10 | ~-10336)))).append(value).toString();
                                        }
                                    }
                                }
                                // loaded is true only after a successful read, so the stored pair
                                // and the incoming one are never both written.
                                if (!loaded) {
                                    // Writing restarts at offset 0 because a failed read may have
                                    // moved the position.
                                    channel.position(0L);
                                    properties.store(Channels.newOutputStream(channel), null);
                                }
                            }
                            catch (Throwable t) {
                                zza(t, channel);
                                throw t;
                            }
                            zza(null, channel);
                        }
                        catch (Throwable t2) {
                            zza(t2, randomAccessFile);
                            throw t2;
                        }
                        // The RandomAccessFile is closed after its channel, and the result is
                        // either the pair read from the file or the one just written.
                        zza(null, randomAccessFile);
                        return timestampedKeyPair;
                    }
                    catch (IOException ex) {
                        final String value = String.valueOf(ex);
                        final StringBuilder sb = new StringBuilder(value.length() + 21);
                        final int n11 = SecureRandomSource3.value();
                        final short n12 = (short)(~28307 & n11 | ~n11 & 0x6E93);
                        final int[] array5 = new int["".length()];
                        final CodePointIterator codePointIterator4 = new CodePointIterator("");
                        int l = 0;
                        while (codePointIterator4.hasNext()) {
                            final int next4 = codePointIterator4.next();
                            final CharCodec forCodePoint4 = CharCodec.forCodePoint(next4);
                            array5[l] = forCodePoint4.encodeChar(n12 + n12 + n12 + l + forCodePoint4.offset(next4));
                            ++l;
                        }
                        sb.append(new String(array5, 0, l)).append(value).toString();
                        return null;
                    }
                }
                // Reads a zzaa from the given File. A FileNotFoundException from opening it
                // propagates to the caller.
                case 6: {
                    final FileInputStream fileInputStream = new FileInputStream((File)array[0]);
                    zzaa timestampedKeyPair;
                    try {
                        final FileChannel channel = fileInputStream.getChannel();
                        try {
                            // The true argument requests a shared lock over 0 to Long.MAX_VALUE,
                            // which covers the whole file whatever its size. Other readers can
                            // proceed, but the exclusive writer lock cannot be held at the same
                            // time.
                            channel.lock(0L, Long.MAX_VALUE, true);
                            timestampedKeyPair = zza(channel);
                        }
                        catch (Throwable t) {
                            // The channel is closed before the stream, and each close attaches its
                            // own failure to the pending Throwable before that Throwable is
                            // rethrown.
                            zza(t, channel);
                            throw t;
                        }
                        zza(null, channel);
                    }
                    catch (Throwable t2) {
                        zza(t2, fileInputStream);
                        throw t2;
                    }
                    zza(null, fileInputStream);
                    return timestampedKeyPair;
                }
                // Saves the pair into SharedPreferences under three keys derived from s by
                // zzax.zzd, and skips the write when the stored pair is equal to it.
                case 9: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    final zzaa timestampedKeyPair = (zzaa)array[2];
                    final short n1 = (short)(NumberSource.value() ^ 0xFFFF9172);
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) - (n1 + i));
                        ++i;
                    }
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to the
                    // app.
                    final SharedPreferences sharedPreferences = context.getSharedPreferences(new String(array2, 0, i), 0);
                    try {
                        // The unreachable throw makes catching the checked zzz legal in Java,
                        // because the wrappers declare no checked exceptions. The catch still
                        // handles a zzz that the call raises at run time through rethrow$.
                        if (false) {
                            throw (zzz)null;
                        }
                        // Equality is decided by zzaa.equals. A match means the preferences
                        // already hold this pair, so nothing is written.
                        if (timestampedKeyPair.equals(zza(sharedPreferences, s))) {
                            return null;
                        }
                    }
                    catch (zzz ex) {
                        // An unreadable stored pair is overwritten below
                    }
                    final short n2 = (short)(SeedGenerator.value() ^ 0xFFFFCD12);
                    final int[] array3 = new int["".length()];
                    final CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int j = 0;
                    while (codePointIterator2.hasNext()) {
                        final int next2 = codePointIterator2.next();
                        final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                        array3[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) - (n2 + n2 + n2 + j));
                        ++j;
                    }
                    if (Log.isLoggable(new String(array3, 0, j), 3)) {
                        final int n3 = NumberSource.value();
                        final int n4 = NumberSource.value();
                        BinaryUtils.decode("", (short)(~-31421 & n3 | ~n3 & ~0x7ABC), (short)(~-29636 & n4 | ~n4 & ~0x73C3));
                    }
                    // All three values go into one editor: the key strings from zzaa.zza and
                    // zzaa.zzb, and the time from zzaa.zzc as a decimal string, which the time
                    // reader parses back with Long.parseLong.
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putString(zzax.zzd(s, CryptoUtils.transformString("", (short)(SecureRandomSource3.value() ^ 0x15B7))), zzaa.zza(timestampedKeyPair));
                    final int n5 = ConstantSourceF.value();
                    edit.putString(zzax.zzd(s, NameDecoder.decode("", (short)((n5 | 0x2078) & (~n5 | ~8312)))), zzaa.zzb(timestampedKeyPair));
                    final int n6 = SeedCipherState.value();
                    final int n7 = SeedCipherState.value();
                    edit.putString(zzax.zzd(s, CryptoUtils.mixString("", (short)(~24752 & n6 | ~n6 & 0x60B0), (short)(~20755 & n7 | ~n7 & 0x5113))), String.valueOf(zzaa.zzc(timestampedKeyPair)));
                    // commit() writes to disk synchronously before returning, unlike apply().
                    edit.commit();
                    return null;
                }
                // Loads a pair from the file first and then from the preferences. Either way, the
                // store that was found is copied into the other: a pair from the file is passed to
                // the three-argument zza, and a pair from the preferences is written to the file
                // through the four-argument zza with false.
                case 16: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    zzz exception;
                    try {
                        if (false) {
                            throw (zzz)null;
                        }
                        final zzaa fromFile = this.zze(context, s);
                        if (fromFile != null) {
                            this.zza(context, s, fromFile);
                            return fromFile;
                        }
                        // A zzz from the file read is kept rather than thrown, so that the
                        // preferences still get a chance. It is rethrown only if the preferences
                        // yield nothing.
                        exception = null;
                    }
                    catch (zzz ex) {
                        exception = ex;
                    }
                    final short n1 = (short)(SeedCipherState.value() ^ 0x3464);
                    final int n2 = SeedCipherState.value();
                    final short n3 = (short)((n2 | 0x16D2) & (~n2 | ~5842));
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) - (n1 + i) - n3);
                        ++i;
                    }
                    final String s2 = new String(array2, 0, i);
                    try {
                        if (false) {
                            throw (zzz)null;
                        }
                        final zzaa fromPreferences = zza(context.getSharedPreferences(s2, 0), s);
                        if (fromPreferences != null) {
                            // false forces the file to be overwritten. The result of that write is
                            // not used, so a file failure still returns the pair from the
                            // preferences.
                            this.zza(context, s, fromPreferences, false);
                            return fromPreferences;
                        }
                    }
                    catch (zzz ex) {
                        exception = ex;
                    }
                    // A null result with no exception means neither store holds a pair. If both
                    // reads failed, the exception from the preferences read replaces the one from
                    // the file.
                    if (exception != null) {
                        throw exception;
                    }
                    return null;
                }
                // Reads the key file for the context and string and returns null when the file
                // does not exist. A first failure with zzz or IOException is logged, and the read
                // is tried once more.
                case 17: {
                    final File keyFile = zzf((Context)array[0], (String)array[1]);
                    if (!keyFile.exists()) {
                        return null;
                    }
                    try {
                        if (false) {
                            throw (zzz)null;
                        }
                        if (false) {
                            throw (IOException)null;
                        }
                        return this.zza(keyFile);
                    }
                    catch (zzz | IOException ex) {
                        final short n1 = (short)(ConstantSourceF.value() ^ 0x1ED3);
                        final int n2 = ConstantSourceF.value();
                        if (Log.isLoggable(CodecKt.decodeString("", n1, (short)(~9175 & n2 | ~n2 & 0x23D7)), 3)) {
                            final String value = String.valueOf(ex);
                            final StringBuilder sb = new StringBuilder(value.length() + 40);
                            final int n3 = SeedGenerator.value();
                            final short n4 = (short)(~-31974 & n3 | ~n3 & ~0x7CE5);
                            final int[] array2 = new int["".length()];
                            final CodePointIterator codePointIterator = new CodePointIterator("");
                            int i = 0;
                            while (codePointIterator.hasNext()) {
                                final int next = codePointIterator.next();
                                final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                                array2[i] = forCodePoint.encodeChar((i ^ n4) + forCodePoint.offset(next));
                                ++i;
                            }
                            sb.append(new String(array2, 0, i)).append(value).toString();
                        }
                        // The retry reads the file again from the start through the same wrapper.
                        // A zzz from this attempt is not caught here and goes to the caller.
                        try {
                            if (false) {
                                throw (IOException)null;
                            }
                            return this.zza(keyFile);
                        }
                        catch (IOException ex2) {
                            final String value2 = String.valueOf(ex2);
                            final StringBuilder sb2 = new StringBuilder(value2.length() + 45);
                            final short n5 = (short)(NumberSource.value() ^ 0xFFFFEB4A);
                            final int n6 = NumberSource.value();
                            sb2.append(CompatUtils.decodeText("", n5, (short)((n6 | 0xFFFFF9DD) & (~n6 | ~-1571)))).append(value2).toString();
                            // An IOException on the second attempt is wrapped in zzz, so callers
                            // of this case see only zzz.
                            throw new zzz(ex2);
                        }
                    }
                }
                // Ids whose remainder matches no case return null.
                default: {
                    return null;
                }
            }
        }
        catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves through rethrow$ unchanged, so callers see
            // the original exception type and not a wrapper.
            throw rethrow$(thrown);
        }
    }
    
    /**
     * Public hook into the instance dispatch. It runs the same case bodies as the private wrappers
     * for the given id.
     */
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    // Bodies of the static members, selected by the call id
    public static Object dispatchStatic(final int n, final Object... array) {
        try {
            switch (n % (0xC90034EA ^ SeedCipherState.value())) {
                // Reads a pair from SharedPreferences. Both key strings must be present under keys
                // built by zzax.zzd from s and a suffix, and the time comes from zzb.
                case 5: {
                    final SharedPreferences sharedPreferences = (SharedPreferences)array[0];
                    final String s = (String)array[1];
                    final int n1 = SeedGenerator.value();
                    final String string = sharedPreferences.getString(zzax.zzd(s, ByteCodec.decode("", (short)((n1 | 0xFFFF9096) & (~n1 | ~-28522)), (short)(SeedGenerator.value() ^ 0xFFFFD2F5))), null);
                    final int n2 = SecureRandomSource3.value();
                    final short n3 = (short)(~8571 & n2 | ~n2 & 0x217B);
                    final int n4 = SecureRandomSource3.value();
                    final short n5 = (short)(~3183 & n4 | ~n4 & 0xC6F);
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) - (n3 + i) - n5);
                        ++i;
                    }
                    final String string2 = sharedPreferences.getString(zzax.zzd(s, new String(array2, 0, i)), null);
                    // A half-written entry, with one key present and the other absent, counts as
                    // no pair rather than as an error.
                    if (string == null || string2 == null) {
                        return null;
                    }
                    final KeyPair keyPair = zzc(string, string2);
                    // The two strings are decoded by zzc before the time is read, so a decoding
                    // failure ends the read before zzb runs.
                    final long creationTime = zzb(sharedPreferences, s);
                    return new zzaa(keyPair, creationTime);
                }
                case 8: {
                    // Deletes every file in the directory from zzb(context) whose name starts with
                    // a computed prefix; files with other names are left in place.
                    for (final File file : zzb((Context)array[0]).listFiles()) {
                        final String name = file.getName();
                        final int n1 = SecureRandomSource2.value();
                        if (name.startsWith(BinaryUtils.decodeString("", (short)((n1 | 0x11C3) & (~n1 | ~4547))))) {
                            file.delete();
                        }
                    }
                    return null;
                }
                case 10: {
                    final Throwable exception = (Throwable)array[0];
                    final FileInputStream fileInputStream = (FileInputStream)array[1];
                    // Follows the same close pattern as the FileChannel helper, applied to a
                    // FileInputStream: a close failure is attached to the pending exception, or is
                    // thrown directly when there is none.
                    if (exception != null) {
                        try {
                            fileInputStream.close();
                        }
                        catch (Throwable t) {
                            com.google.android.gms.internal.firebase_messaging.zzn.zza(exception, t);
                        }
                        return null;
                    }
                    fileInputStream.close();
                    return null;
                }
                // Follows the same close pattern, applied to a RandomAccessFile.
                case 11: {
                    final Throwable exception = (Throwable)array[0];
                    final RandomAccessFile randomAccessFile = (RandomAccessFile)array[1];
                    if (exception != null) {
                        try {
                            randomAccessFile.close();
                        }
                        catch (Throwable t) {
                            com.google.android.gms.internal.firebase_messaging.zzn.zza(exception, t);
                        }
                        return null;
                    }
                    randomAccessFile.close();
                    return null;
                }
                // Reads the stored time value for s. A missing entry and an unparsable one both
                // give 0L; for example "1500" gives 1500, and "15x" or an absent key gives 0.
                case 13: {
                    final SharedPreferences sharedPreferences = (SharedPreferences)array[0];
                    final String s = (String)array[1];
                    final int n1 = SecureRandomSource3.value();
                    final short n2 = (short)((n1 | 0xD51) & (~n1 | ~3409));
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) - (n2 + n2 + i));
                        ++i;
                    }
                    final String string = sharedPreferences.getString(zzax.zzd(s, new String(array2, 0, i)), null);
                    long creationTime;
                    // Because of the fallback, callers cannot tell a missing time value from a
                    // stored 0.
                    if (string != null) {
                        try {
                            creationTime = Long.parseLong(string);
                        }
                        catch (NumberFormatException ex) {
                            creationTime = 0L;
                        }
                    }
                    else {
                        creationTime = 0L;
                    }
                    return creationTime;
                }
                case 14: {
                    final Context context = (Context)array[0];
                    // Chooses the storage directory: the no-backup directory from
                    // PermissionChecker when it exists as a directory, and otherwise the directory
                    // from context.getFilesDir().
                    final File noBackupFilesDir = PermissionChecker.getNoBackupFilesDir(context);
                    if (noBackupFilesDir != null && noBackupFilesDir.isDirectory()) {
                        return noBackupFilesDir;
                    }
                    final int n1 = SeedSource.value();
                    final short n2 = (short)((n1 | 0xFFFFC62D) & (~n1 | ~-14803));
                    final int n3 = SeedSource.value();
                    final short n4 = (short)(~-3013 & n3 | ~n3 & ~0xBC4);
                    final int[] array2 = new int["".length()];
                    final CodePointIterator codePointIterator = new CodePointIterator("");
                    int i = 0;
                    while (codePointIterator.hasNext()) {
                        final int next = codePointIterator.next();
                        final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                        final short key = StringDecryptor.keys[i % StringDecryptor.keys.length];
                        array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) + (key ^ (n2 + n2 + i * n4)));
                        ++i;
                    }
                    new String(array2, 0, i);
                    final short n5 = (short)(SecureRandomSource2.value() ^ 0x4A43);
                    final int[] array3 = new int["".length()];
                    final CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int j = 0;
                    while (codePointIterator2.hasNext()) {
                        final int next2 = codePointIterator2.next();
                        final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                        array3[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) + (n5 + j));
                        ++j;
                    }
                    new String(array3, 0, j);
                    // This fallback is reached when the no-backup directory is null or is not a
                    // directory.
                    return context.getFilesDir();
                }
                // Turns two Base64 strings back into a KeyPair. The first is decoded as an X.509
                // public key and the second as a PKCS#8 private key, both through one KeyFactory.
                case 15: {
                    final String s = (String)array[0];
                    final String s2 = (String)array[1];
                    final byte[] decode;
                    final byte[] decode2;
                    try {
                        // Flag 8 is Base64.URL_SAFE. Malformed input throws
                        // IllegalArgumentException, which becomes zzz so that callers handle a
                        // single exception type.
                        decode = Base64.decode(s, 8);
                        decode2 = Base64.decode(s2, 8);
                    }
                    catch (IllegalArgumentException ex) {
                        throw new zzz(ex);
                    }
                    final int n1 = SeedSource.value();
                    final int n2 = SeedSource.value();
                    final String algorithm = ApkSignatureUtils.decryptString("", (short)((n1 | 0xFFFF8FFD) & (~n1 | ~-28675)), (short)((n2 | 0xFFFF994D) & (~n2 | ~-26291)));
                    try {
                        // The algorithm name is computed at run time. An unavailable algorithm and
                        // key bytes that do not fit their spec both end in zzz.
                        final KeyFactory instance = KeyFactory.getInstance(algorithm);
                        final PublicKey generatePublic = instance.generatePublic(new X509EncodedKeySpec(decode));
                        final PrivateKey generatePrivate = instance.generatePrivate(new PKCS8EncodedKeySpec(decode2));
                        return new KeyPair(generatePublic, generatePrivate);
                    }
                    catch (InvalidKeySpecException | NoSuchAlgorithmException ex) {
                        final String value = String.valueOf(ex);
                        final StringBuilder sb = new StringBuilder(value.length() + 19);
                        final int n3 = SeedSource.value();
                        final short n4 = (short)((n3 | 0xFFFFAC0E) & (~n3 | ~-21490));
                        final int[] array2 = new int["".length()];
                        final CodePointIterator codePointIterator = new CodePointIterator("");
                        int i = 0;
                        while (codePointIterator.hasNext()) {
                            final int next = codePointIterator.next();
                            final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                            array2[i] = forCodePoint.encodeChar(n4 + n4 + n4 + i + forCodePoint.offset(next));
                            ++i;
                        }
                        sb.append(new String(array2, 0, i)).append(value).toString();
                        final short n5 = (short)(ConstantSourceF.value() ^ 0x1330);
                        final int n6 = ConstantSourceF.value();
                        ByteCodec.decode("", n5, (short)(~12510 & n6 | ~n6 & 0x30DE));
                        throw new zzz(ex);
                    }
                }
                // Builds the key file path inside the directory from zzb(context). The file name
                // depends on s, so each s gets its own key file.
                case 18: {
                    final Context context = (Context)array[0];
                    final String s = (String)array[1];
                    String fileName;
                    // A non-empty s is converted to bytes in a computed charset, Base64-encoded,
                    // and placed between a computed prefix and suffix. A null or empty s uses one
                    // fixed computed name.
                    if (!TextUtils.isEmpty(s)) {
                        final int n1 = SeedCipherState.value();
                        final short n2 = (short)(~6873 & n1 | ~n1 & 0x1AD9);
                        final int[] array2 = new int["".length()];
                        final CodePointIterator codePointIterator = new CodePointIterator("");
                        int i = 0;
                        while (codePointIterator.hasNext()) {
                            final int next = codePointIterator.next();
                            final CharCodec forCodePoint = CharCodec.forCodePoint(next);
                            final short key = StringDecryptor.keys[i % StringDecryptor.keys.length];
                            array2[i] = forCodePoint.encodeChar(forCodePoint.offset(next) + (key ^ (n2 + n2 + i)));
                            ++i;
                        }
                        final String charsetName = new String(array2, 0, i);
                        final String encoded;
                        final StringBuilder sb;
                        try {
                            // Flag 11 is URL_SAFE, NO_WRAP and NO_PADDING combined, so the output
                            // has no '+', '/', '=' or line breaks and can be used in a file name;
                            // for example output that would be "ab+/cw==" becomes "ab-_cw".
                            encoded = Base64.encodeToString(s.getBytes(charsetName), 11);
                            sb = new StringBuilder(String.valueOf(encoded).length() + 33);
                        }
                        catch (UnsupportedEncodingException ex) {
                            // An unsupported charset is treated as impossible and raises
                            // AssertionError, which stops the call instead of producing a
                            // different file name.
                            throw new AssertionError(ex);
                        }
                        final int n3 = NumberSource.value();
                        final short n4 = (short)(~-22434 & n3 | ~n3 & ~0x57A1);
                        final int[] array3 = new int["".length()];
                        final CodePointIterator codePointIterator2 = new CodePointIterator("");
                        int j = 0;
                        while (codePointIterator2.hasNext()) {
                            final int next2 = codePointIterator2.next();
                            final CharCodec forCodePoint2 = CharCodec.forCodePoint(next2);
                            array3[j] = forCodePoint2.encodeChar(forCodePoint2.offset(next2) - (n4 + j));
                            ++j;
                        }
                        final String prefix = new String(array3, 0, j);
                        final StringBuilder sb2 = sb.append(prefix).append(encoded);
                        final int n5 = SeedGenerator.value();
                        final short n6 = (short)(~-9678 & n5 | ~n5 & ~0x25CD);
                        final int[] array4 = new int["".length()];
                        final CodePointIterator codePointIterator3 = new CodePointIterator("");
                        int k = 0;
                        while (codePointIterator3.hasNext()) {
                            final int next3 = codePointIterator3.next();
                            final CharCodec forCodePoint3 = CharCodec.forCodePoint(next3);
                            array4[k] = forCodePoint3.encodeChar(forCodePoint3.offset(next3) - (n6 + n6 + n6 + k));
                            ++k;
                        }
                        fileName = sb2.append(new String(array4, 0, k)).toString();
                    }
                    else {
                        final int n7 = NumberSource.value();
                        final short n8 = (short)((n7 | 0xFFFFC601) & (~n7 | ~-14847));
                        final int[] array5 = new int["".length()];
                        final CodePointIterator codePointIterator4 = new CodePointIterator("");
                        int l = 0;
                        while (codePointIterator4.hasNext()) {
                            final int next4 = codePointIterator4.next();
                            final CharCodec forCodePoint4 = CharCodec.forCodePoint(next4);
                            array5[l] = forCodePoint4.encodeChar(forCodePoint4.offset(next4) - ((n8 | l) & (~n8 | ~l)));
                            ++l;
                        }
                        // Every empty or null s shares this one file name, so they all share a
                        // single key file.
                        fileName = new String(array5, 0, l);
                    }
                    // The file is only named here; it is neither created nor checked.
                    return new File(zzb(context), fileName);
                }
                default: {
                    return null;
                }
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }
    
    /**
     * T is inferred at each call site and erased at run time, so the cast never fails and the
     * original Throwable is thrown unchanged, checked or not. The RuntimeException return type
     * exists so that callers can write throw rethrow$(...) and Java treats the branch as ending
     * there.
     */
    private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}

/*
 * Keeps static state for sending errors to a DropBoxManager, and routes the public entry point and
 * the private helper through one numeric dispatcher. The static initializer fills a five-entry
 * string table by shifting each code point by keys that depend on its position, then sets the
 * manager reference, flag and counters to their starting values. addDynamiteErrorToDropBox and zza
 * each pass a fixed id to dispatch, which picks a branch from that id's remainder against a
 * divisor computed at each call. Of the branches shown, one checks the arguments and yields false,
 * and the default yields null.
 */
package com.google.android.gms.common.util;

import android.content.Context;
import android.os.DropBoxManager;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

import javax.annotation.concurrent.GuardedBy;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.ConstantSource;
import app.util.CryptoUtils;
import app.util.KeyTable;
import app.util.MaskSource;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedSource;

@KeepForSdk
public final class CrashUtils {
    /**
     * Five derived strings in the order first to fifth, assigned once at the end of the static
     * initializer.
     */
    private static final String[] zza;
    private static DropBoxManager zzb;
    private static boolean zzc;
    private static int zzd;
    /**
     * Starts at zero and is read or written only while holding the CrashUtils class lock.
     */
    @GuardedBy("CrashUtils.class")
    private static int zze;
    @GuardedBy("CrashUtils.class")
    private static int zzf;

    static {
        // Each loop below decodes one entry of the string table.
        int seed = SeedSource.nextSeed();
        // The pattern (x | c) & (~x | ~c) equals x ^ c, so the key is the seed XORed with the
        // constant, cut to 16 bits.
        short key = (short) ((seed | 0xffff823f) & (~seed | ~-32193));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.KEYS;
            // The table is reused cyclically, so index 7 with a five-entry table reads entry 2.
            short tableKey = table[index % table.length];
            int sum = (key & index) + (key | index);
            // (a + b) written as (a & b) + (a | b) gives sum = key + index, and the mask pattern
            // is sum ^ tableKey, so the stored value is value minus (key + index) XOR tableKey.
            codePoints[index] = codec.encode(value - (~sum & tableKey | ~tableKey & sum));
            index++;
        }
        String first = new String(codePoints, 0, index);
        int constant = ConstantSource.value();
        short key2 = (short) ((constant | 0x1244) & (~constant | ~4676));
        int[] codePoints2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int doubled = key2 + key2;
            int offset = (doubled & index2) + (doubled | index2);
            // offset is 2 * key2 + index2, and the encoded value is value + offset; with key2 = 3
            // and index2 = 2 that adds 8.
            codePoints2[index2] = codec.encode((offset & value) + (offset | value));
            index2++;
        }
        String second = new String(codePoints2, 0, index2);
        int hash = ClassHashes.hash();
        // The third entry comes from CryptoUtils.decrypt, using two 16-bit keys that are each a
        // ClassHashes value XORed with a constant.
        String third = CryptoUtils.decrypt("", (short) ((hash | 0xffffbc9e) & (~hash | ~-17250)),
                (short) (ClassHashes.hash() ^ 0xffffbb81));
        short key4 = (short) (ConstantSource.value() ^ 0x1433);
        int[] codePoints4 = new int["".length()];
        CodePointIterator iterator4 = new CodePointIterator("");
        int index4 = 0;
        while (iterator4.hasNext()) {
            int codePoint = iterator4.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int doubled = key4 + key4;
            // Subtracts 2 * key4 + index4, so position 4 with key4 = 1 loses 6.
            codePoints4[index4] = codec.encode(value - ((doubled & index4) + (doubled | index4)));
            int step = 1;
            // Adds one to index4 by ripple carry, the same as index4++.
            while (step != 0) {
                int partial = index4 ^ step;
                step = (index4 & step) << 1;
                index4 = partial;
            }
        }
        String fourth = new String(codePoints4, 0, index4);
        short key5 = (short) (MaskSource.value() ^ 0x63e7);
        int mask = MaskSource.value();
        // Same XOR identity as above, giving factor5 = mask ^ 0x57f5.
        short factor5 = (short) ((mask | 0x57f5) & (~mask | ~22517));
        int[] codePoints5 = new int["".length()];
        CodePointIterator iterator5 = new CodePointIterator("");
        int index5 = 0;
        while (iterator5.hasNext()) {
            int codePoint = iterator5.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index5 % table.length];
            int sum = key5;
            int carry = key5;
            // The carry loop adds key5 to itself, leaving sum = 2 * key5.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int product = index5 * factor5;
            int total = (sum & product) + (sum | product);
            // total = 2 * key5 + index5 * factor5, XORed with the table key and added to value;
            // with key5 = 2, factor5 = 5 and index5 = 3, total is 19.
            codePoints5[index5] = codec.encode((~total & tableKey | ~tableKey & total) + value);
            index5++;
        }
        zza = new String[]{first, second, third, fourth, new String(codePoints5, 0, index5)};
        zzb = null;
        zzc = false;
        zzd = -1;
        zze = 0;
        zzf = 0;
    }

    @RecentlyNonNull
    @KeepForSdk
    public static boolean addDynamiteErrorToDropBox(@RecentlyNonNull Context context, @RecentlyNonNull Throwable throwable) {
        // Passes a fixed id and unboxes the Boolean that dispatch returns.
        return (Boolean) dispatch(499237, context, throwable);
    }

    private static boolean zza(Context context, Throwable throwable, int flags) {
        // Adds the flags as a third argument, so the branch it reaches reads args[2] as an
        // Integer.
        return (Boolean) dispatch(355841, context, throwable, flags);
    }

    public static Object dispatch(int id, Object... args) {
        Boolean result;
        // The divisor is recomputed on every call from SeedCipherState, so which case an id
        // reaches depends on that value; a zero divisor would throw ArithmeticException.
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 3:
                // Calls zza with flag bit 1 << 29, which re-enters dispatch with the other id.
                result = zza((Context) args[0], (Throwable) args[1], 536870912);
                break;
            case 4:
                {
                    Context context = (Context) args[0];
                    Throwable throwable = (Throwable) args[1];
                    ((Integer) args[2]).intValue();
                    // Both checks come before any other work; if either throws, the catch runs and
                    // the method still returns false.
                    try {
                        Preconditions.checkNotNull(context);
                        Preconditions.checkNotNull(throwable);
                    } catch (Exception ex) {
                        // The key is a NumberSource value XORed with a constant, cut to 16 bits.
                        short key = (short) (NumberSource.next() ^ 0xffffd447);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            int sum = key;
                            int carry = index;
                            // The two carry loops add index and then value to key, leaving sum =
                            // key + index + value.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.encode(sum);
                            int step = 1;
                            // Adds one to index by ripple carry.
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        // The result is built but not kept.
                        new String(codePoints, 0, index);
                        int hash = ClassHashes.hash();
                        // Since ~-5781 is 0x1694, this keeps the bits where hash matches 0x1694,
                        // which is the complement of hash ^ 0x1694.
                        short base = (short) (~-5781 & hash | ~hash & ~0x1694);
                        short factor = (short) (ClassHashes.hash() ^ 0xffffa149);
                        int[] codePoints2 = new int[""
                                .length()];
                        CodePointIterator iterator2 = new CodePointIterator("");
                        int index2 = 0;
                        while (iterator2.hasNext()) {
                            int codePoint = iterator2.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            short[] table = KeyTable.KEYS;
                            short tableKey = table[index2 % table.length];
                            int sum = index2 * factor;
                            int carry = base;
                            // sum becomes index2 * factor + base; with factor 2, base 5 and index2
                            // 3 that is 11.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Subtracts the table key XORed with sum from the decoded value.
                            codePoints2[index2] = codec.encode(value - (tableKey ^ sum));
                            int step = 1;
                            while (step != 0) {
                                int partial = index2 ^ step;
                                step = (index2 & step) << 1;
                                index2 = partial;
                            }
                        }
                        new String(codePoints2, 0, index2);
                    }
                    // Reached whether or not the checks passed, so this branch always yields
                    // false.
                    result = false;
                    break;
                }
            default:
                // Any other remainder returns null at once, without setting result.
                return null;
        }
        return result;
    }
}

/*
 * Reads a String from SharedPreferences, falling back to the caller's default. zza forwards to
 * dispatch, which wraps the preferences, key and default in a zzi Callable and passes it to the
 * internal flags zze.zza. The result, cast to String, is returned. If that call or the cast
 * throws, the exception is caught and the caller's default comes back instead.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedGenerator;

public final class zzh extends zza<String> {
    public static String zza(SharedPreferences preferences, String key, String value) {
        return (String) dispatch(185886, preferences, key, value);
    }

    // Routes the call id to its implementation.
    public static Object dispatch(int id, Object... args) {
        // A remainder of 1 runs the lookup; any other remainder returns null.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    SharedPreferences preferences = (SharedPreferences) args[0];
                    String key = (String) args[1];
                    String value = (String) args[2];
                    try {
                        // The String cast is inside the try, so a result of another type is caught
                        // and value keeps the default.
                        value = (String) com.google.android.gms.internal.flags.zze.zza(new zzi(preferences, key, value));
                    } catch (Exception e) {
                        // Decodes obfuscated strings whose results are not used.
                        int seed = SeedGenerator.constant();
                        // Since ~-22812 equals 0x591b, this is (seed & 0x591b) | (~seed &
                        // ~0x591b). That is the complement of seed XOR 0x591b, truncated to a
                        // short.
                        short mask = (short) (~-22812 & seed | ~seed & ~0x591b);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int doubled = mask;
                            int carry = mask;
                            // Carry-propagating addition of mask to itself, so doubled ends as 2 *
                            // mask.
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            // (doubled & index) + (doubled | index) equals doubled + index.
                            int shifted = (doubled & index) + (doubled | index);
                            // The same carry loop adds decoded, so each code is decoded + 2 * mask
                            // + index. For example, mask 4, index 1 and decoded 100 give 109.
                            while (decoded != 0) {
                                int partial = shifted ^ decoded;
                                decoded = (shifted & decoded) << 1;
                                shifted = partial;
                            }
                            codes[index] = codec.encode(shifted);
                            // (index & 1) + (index | 1) equals index + 1.
                            index = (index & 1) + (index | 1);
                        }
                        String prefix = new String(codes, 0, index);
                        String message = String.valueOf(e.getMessage());
                        if (message.length() != 0) {
                            prefix.concat(message);
                        } else {
                            new String(prefix);
                        }
                        int firstSeed = SecureRandomSource2.constant();
                        int secondSeed = SecureRandomSource2.constant();
                        // Two separate constant() calls feed two keys. The first is firstSeed XOR
                        // 26961 (0x6951) and the second is secondSeed XOR 29159 (0x71e7), both
                        // truncated to shorts.
                        CryptoUtils.decodeAll("", (short) (~26961 & firstSeed | ~firstSeed & 0x6951),
                                (short) ((secondSeed | 0x71e7) & (~secondSeed | ~29159)));
                    }
                    // Returns the lookup result, or the default after a caught exception.
                    return value;
                }
            default:
                return null;
        }
    }
}

/*
 * Reads a Long from SharedPreferences, falling back to the caller's default. zza forwards to
 * dispatch, which wraps the arguments in a zzg Callable and passes it to the internal flags
 * zze.zza. A successful result, cast to Long, is returned. Any exception from that call or the
 * cast is caught, and the default passed in is returned.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public final class zzf extends zza<Long> {
    public static Long zza(SharedPreferences preferences, String key, Long value) {
        return (Long) dispatch(520479, preferences, key, value);
    }

    // Routes the call id to its implementation.
    public static Object dispatch(int id, Object... args) {
        // Only a remainder of 1 runs the lookup; other remainders return null.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    SharedPreferences preferences = (SharedPreferences) args[0];
                    String key = (String) args[1];
                    Long value = (Long) args[2];
                    try {
                        // The Long cast is inside the try, so a result of another type is caught
                        // and value keeps the default.
                        value = (Long) com.google.android.gms.internal.flags.zze.zza(new zzg(preferences, key, value));
                    } catch (Exception e) {
                        // Decodes obfuscated strings whose results are not used.
                        short mask = (short) (ClassHashes.constant() ^ 0xffff8a94);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int sum = mask;
                            int carry = index;
                            // Adds index to mask without +. XOR gives the sum without carries, and
                            // AND shifted left gives the carries, repeating until none remain. For
                            // 5 + 3 the pairs go (6,2), (4,4), (0,8), (8,0), ending at 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Each code is decoded minus (mask + index).
                            codes[index] = codec.encode(decoded - sum);
                            int increment = 1;
                            // The same carry loop adds 1, so index advances by one.
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        String prefix = new String(codes, 0, index);
                        String message = String.valueOf(e.getMessage());
                        if (message.length() != 0) {
                            prefix.concat(message);
                        } else {
                            new String(prefix);
                        }
                        int seed = SeedGenerator.constant();
                        // The key (seed | 0xffff850a) & (~seed | ~-31478) is seed XOR -31478,
                        // because -31478 is 0xffff850a. It is truncated to a short.
                        StringDecryptor.decodeWithKey("",
                                (short) ((seed | 0xffff850a) & (~seed | ~-31478)));
                    }
                    // Returns the lookup result, or the default after a caught exception.
                    return value;
                }
            default:
                return null;
        }
    }
}

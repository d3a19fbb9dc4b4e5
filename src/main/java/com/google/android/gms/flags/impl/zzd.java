/*
 * Reads an Integer from SharedPreferences, falling back to the caller's default. zza forwards to
 * dispatch, which wraps the preferences, key and default in a zze Callable and passes it to the
 * internal flags zze.zza. The returned object, cast to Integer, becomes the result. Any exception
 * from that call or the cast leaves the caller's default as the return value.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.StringDecryptor;

public final class zzd extends zza<Integer> {
    public static Integer zza(SharedPreferences preferences, String key, Integer value) {
        return (Integer) dispatch(26556, preferences, key, value);
    }

    // Routes the call id to its implementation.
    public static Object dispatch(int id, Object... args) {
        // Only a remainder of 1 modulo the SeedCipherState-derived value runs the lookup; every
        // other id returns null.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    SharedPreferences preferences = (SharedPreferences) args[0];
                    String key = (String) args[1];
                    Integer value = (Integer) args[2];
                    try {
                        // The cast is inside the try, so a non-Integer result counts as a failure
                        // and keeps the default.
                        value = (Integer) com.google.android.gms.internal.flags.zze.zza(new zze(preferences, key, value));
                    } catch (Exception e) {
                        // Decodes obfuscated strings whose results are not used.
                        int seed = SecureRandomSource3.constant();
                        // The key ~1608 & seed | ~seed & 0x648 is seed XOR 1608, because 0x648 is
                        // 1608. It is truncated to 16 bits.
                        String prefix = StringDecryptor.decodeStringC("",
                                (short) (~1608 & seed | ~seed & 0x648));
                        String message = String.valueOf(e.getMessage());
                        if (message.length() != 0) {
                            prefix.concat(message);
                        } else {
                            new String(prefix);
                        }
                        int hash = ClassHashes.constant();
                        // (hash | 0xffffecf5) & (~hash | ~-4875) is hash XOR -4875, because -4875
                        // is 0xffffecf5. It is then cut to a short.
                        short mask = (short) ((hash | 0xffffecf5) & (~hash | ~-4875));
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int doubled = mask + mask;
                            // doubled & mask plus doubled | mask equals 3 * mask, so each code is
                            // decoded minus (3 * mask + index).
                            codes[index] = codec.encode(decoded - ((doubled & mask) + (doubled | mask) + index));
                            index++;
                        }
                        new String(codes, 0, index);
                    }
                    // Returns the lookup result, or the caller's default if an exception was
                    // caught.
                    return value;
                }
            default:
                return null;
        }
    }
}

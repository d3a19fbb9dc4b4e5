/*
 * Reads a Boolean from SharedPreferences, falling back to the caller's default. The public zza
 * passes its three arguments to dispatch. Dispatch packs them into a zzc Callable and hands that
 * to the internal flags zze.zza, whose return value becomes the result. If that call or the cast
 * after it throws, the exception is caught and the default passed in is returned unchanged.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

public final class zzb extends zza<Boolean> {
    public static Boolean zza(SharedPreferences preferences, String key, Boolean value) {
        // The id is fixed here, and dispatch decides the branch from it alone.
        return (Boolean) dispatch(100910, preferences, key, value);
    }

    // Routes the call id to its implementation.
    public static Object dispatch(int id, Object... args) {
        // The id is reduced modulo a value computed from SeedCipherState.constant(). Only a
        // remainder of 1 runs the lookup; any other remainder falls to default and returns null.
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    // These positional casts sit outside the try. Fewer than three arguments, or a
                    // wrong type, throws straight to the caller.
                    SharedPreferences preferences = (SharedPreferences) args[0];
                    String key = (String) args[1];
                    Boolean value = (Boolean) args[2];
                    try {
                        // The Boolean cast is inside the try, so a result of another type is
                        // caught like any other failure and value keeps the default. A null result
                        // passes through as null.
                        value = (Boolean) com.google.android.gms.internal.flags.zze.zza(new zzc(preferences, key, value));
                    } catch (Exception e) {
                        // Decodes obfuscated strings whose results are not used.
                        short mask = (short) (SecureRandomSource3.constant() ^ 0x299);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int doubled = mask + mask;
                            // (doubled & mask) + (doubled | mask) equals doubled + mask, so each
                            // code is decoded minus three times mask minus index. With mask 5:
                            // 10&5=0 and 10|5=15, so 15 plus index is subtracted.
                            codes[index] = codec.encode(decoded - ((doubled & mask) + (doubled | mask) + index));
                            // (index & 1) + (index | 1) equals index + 1. For index 2 this is 0 +
                            // 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        String prefix = new String(codes, 0, index);
                        String message = String.valueOf(e.getMessage());
                        if (message.length() != 0) {
                            prefix.concat(message);
                        } else {
                            new String(prefix);
                        }
                        short offset = (short) (SeedCipherState.constant() ^ 0x27ee);
                        short step = (short) (SeedCipherState.constant() ^ 0x70ca);
                        int[] otherCodes = new int["".length()];
                        CodePointIterator otherIterator = new CodePointIterator("");
                        int otherIndex = 0;
                        while (otherIterator.hasNext()) {
                            int codePoint = otherIterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int scaled = otherIndex * step;
                            // (scaled | offset) & (~scaled | ~offset) is scaled XOR offset, so
                            // each code is decoded plus (otherIndex * step) ^ offset.
                            otherCodes[otherIndex] = codec.encode(((scaled | offset) & (~scaled | ~offset)) + decoded);
                            otherIndex = (otherIndex & 1) + (otherIndex | 1);
                        }
                        new String(otherCodes, 0, otherIndex);
                    }
                    // Reached both on success and after a caught exception, so the argument acts
                    // as the fallback.
                    return value;
                }
            default:
                return null;
        }
    }
}

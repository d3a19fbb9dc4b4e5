/*
 * Binder-backed zzb used when no same-process implementation is found; the constructor passes the
 * binder and a descriptor computed from a per-code-point transform to the base wrapper.
 */
package com.google.android.gms.internal.phenotype;

import android.os.IBinder;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.SeedSource;

public final class zzc extends zza implements zzb {
    public zzc(IBinder iBinder) {
        super(iBinder, descriptor());
    }

    // Decodes the obfuscated interface descriptor.
    private static String descriptor() {
        // The key is SeedSource XOR a constant, truncated to 16 bits; output code point i is the
        // decoded input minus (3 × key + i).
        short key = (short) (SeedSource.get() ^ 0xffff8de3);
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(codec.decode(codePoint) - (3 * key + count));
            count++;
        }
        return new String(codePoints, 0, count);
    }
}

/*
 * Builds a text line around the held Intent's action and then calls finish() on the held zze, as a
 * Runnable. Both run() and invoke() go through dispatch(), which picks its branch from the given
 * number modulo a value mixed from SeedCipherState.mask(). Only case 3724 does work and calls
 * finish(); any other result returns null with no effect. Both fields are final and set once in
 * the constructor, so every run acts on the same receiver and intent.
 */
package com.google.firebase.iid;

import android.content.Intent;
import android.support.v4.media.a;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public final class zzd implements Runnable {
    public final zze zzx;
    public final Intent zzy;

    zzd(zze zzx, Intent zzy) {
        this.zzx = zzx;
        this.zzy = zzy;
    }

    /**
     * Returns null on every path, so callers see only the side effects of case 3724. The modulus
     * is computed anew on each call from mask().
     */
    private Object dispatch(int item, Object... params) {
        switch (item % (0xc90034ea ^ SeedCipherState.mask())) {
            case 3724: {
                zze intentReceiver = this.zzx;
                String hashTableIndex = this.zzy.getAction();
                StringBuilder ordinal = new StringBuilder(
                        a.c(hashTableIndex, 61));
                short prefixKey = (short) (NumberSource.next() ^ 0xffffdd61);
                int[] prefixChars = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    short[] keyTable = StringDecryptor.keyTable;
                    short tableKey = keyTable[prefixLength % keyTable.length];
                    // Each code point is shifted by the key-table entry at its position XORed with
                    // twice prefixKey plus the position, so equal input characters turn out
                    // differently at different positions.
                    int shift = prefixKey + prefixKey + prefixLength;
                    prefixChars[prefixLength] = codec.encode((tableKey ^ shift) + value);
                    prefixLength++;
                }
                ordinal.append(new String(prefixChars, 0, prefixLength));
                ordinal.append(hashTableIndex);
                int seed = SeedGenerator.next();
                ordinal.append(
                        StringDecryptor.decodeStringB("",
                                (short) (~-13647 & seed | ~seed & ~0x354e)));
                ordinal.toString();
                int suffixSeed = NumberSource.next();
                short suffixKey = (short) ((suffixSeed | -7334)
                        & (~suffixSeed | ~-7334));
                int[] suffixChars = new int["".length()];
                CodePointIterator suffixIterator = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixIterator.hasNext()) {
                    int codePoint = suffixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.decode(codePoint);
                    int shift = suffixKey + suffixKey + suffixKey;
                    // The suffix uses the opposite direction and subtracts three times suffixKey
                    // plus the position; with suffixKey 2, the character at position 1 drops by 7.
                    suffixChars[suffixLength] = codec.encode(value - (shift + suffixLength));
                    suffixLength++;
                }
                new String(suffixChars, 0, suffixLength);
                // finish() is reached only after all the string steps above, so if any of them
                // throws, the receiver is not finished.
                intentReceiver.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(163054);
    }

    public Object invoke(int item, Object... params) {
        return dispatch(item, params);
    }

}

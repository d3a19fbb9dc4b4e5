/*
 * Computes the public URL and LOCAL string constants once at class load. Each is built by mapping
 * the code points of a literal through a seed-derived 16-bit key that varies with position.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.SeedGenerator;
import app.util.SeedSource;

@KeepForSdk
public final class ImagesContract
{
    @KeepForSdk
    @RecentlyNonNull
    public static final String URL;
    @KeepForSdk
    @RecentlyNonNull
    public static final String LOCAL;
    
    static {
        // Both constants are decoded from obfuscated literals.
        int urlSeed = SeedSource.nextSeed();
        short urlKey = (short) (urlSeed ^ 0xffffd697);
        int[] urlCodes = new int["".length()];
        CodePointIterator urlIterator = new CodePointIterator("");
        int urlIndex = 0;
        while (urlIterator.hasNext()) {
            int codePoint = urlIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts the position XORed with the key; for example, position 1 and key 4 remove
            // 5 from the code.
            urlCodes[urlIndex] = codec.fromCode(codec.toCode(codePoint) - (urlIndex ^ urlKey));
            urlIndex++;
        }
        URL = new String(urlCodes, 0, urlIndex);

        short localKey = (short) (SeedGenerator.nextSeed() ^ 0xfffffd03);
        int[] localCodes = new int["".length()];
        CodePointIterator localIterator = new CodePointIterator("");
        int localIndex = 0;
        while (localIterator.hasNext()) {
            int codePoint = localIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.keys;
            // Entries of the shared key table repeat once the position passes the table length.
            short tableKey = table[localIndex % table.length];
            // Unlike URL, this term is added: the table entry XORed with twice the key plus the
            // position.
            localCodes[localIndex] = codec.fromCode((tableKey ^ (localKey + localKey + localIndex)) + code);
            localIndex++;
        }
        LOCAL = new String(localCodes, 0, localIndex);
    }
}

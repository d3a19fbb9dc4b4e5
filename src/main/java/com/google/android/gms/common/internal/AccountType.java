/*
 * Builds, once at class load, the public constant GOOGLE and a private three-element string array
 * from literals. Each string is built by walking the literal's code points and shifting every code
 * by a small integer key that also varies with position. Each key comes from a seed source XORed
 * with a fixed mask and cast to short, so only its low 16 bits survive. The class holds only these
 * constants and cannot be instantiated.
 */
package com.google.android.gms.common.internal;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.KeyTable;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedSource;

@KeepForSdk
public final class AccountType
{
    @RecentlyNonNull
    @KeepForSdk
    public static final String GOOGLE;
    private static final String[] zza;

    static {
        // Each constant below is decoded from an obfuscated literal.
        int googleSeed = SeedCipherState.nextSeed();
        short googleKey = (short) (googleSeed ^ 0x5c0b);
        // Sized by the literal's char count, which is never below its code-point count. The loop's
        // index counts code points, so String(codes, 0, index) below uses only the filled slots.
        int[] googleCodes = new int["".length()];
        CodePointIterator googleIterator = new CodePointIterator("");
        int googleIndex = 0;
        while (googleIterator.hasNext()) {
            int codePoint = googleIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            short[] table = KeyTable.keys;
            // The shared key table is reused cyclically: the index modulo its length picks the
            // slot, so code points past the table's end wrap to its start.
            short tableKey = table[googleIndex % table.length];
            // The table entry is XORed with the mask key plus the position, and the result is
            // subtracted from the code. The sum is int arithmetic, so it is not cut to 16 bits
            // again.
            googleCodes[googleIndex] = codec.fromCode(code - (tableKey ^ (googleKey + googleIndex)));
            googleIndex++;
        }
        GOOGLE = new String(googleCodes, 0, googleIndex);

        int firstSeed = SecureRandomSource2.nextSeed();
        short firstKey = (short) (firstSeed ^ 0x3d31);
        int[] firstCodes = new int["".length()];
        CodePointIterator firstIterator = new CodePointIterator("");
        int firstIndex = 0;
        while (firstIterator.hasNext()) {
            int codePoint = firstIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Adds twice the key plus the position; for example, key 3, position 2 and code 100
            // give 108.
            firstCodes[firstIndex] = codec.fromCode(firstKey + firstKey + firstIndex + code);
            firstIndex++;
        }
        String first = new String(firstCodes, 0, firstIndex);

        int secondSeed = SecureRandomSource2.nextSeed();
        short secondAddKey = (short) (secondSeed ^ 0x6366);
        int secondSubSeed = SecureRandomSource2.nextSeed();
        short secondSubKey = (short) (secondSubSeed ^ 0x5b84);
        int[] secondCodes = new int["".length()];
        CodePointIterator secondIterator = new CodePointIterator("");
        int secondIndex = 0;
        while (secondIterator.hasNext()) {
            int codePoint = secondIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Uses two independent keys: the first is added along with the position and the second
            // is subtracted.
            secondCodes[secondIndex] = codec.fromCode(secondAddKey + secondIndex + code - secondSubKey);
            secondIndex++;
        }
        String second = new String(secondCodes, 0, secondIndex);

        int thirdSeed = SeedSource.nextSeed();
        short thirdKey = (short) (thirdSeed ^ 0xffffd52c);
        int[] thirdCodes = new int["".length()];
        CodePointIterator thirdIterator = new CodePointIterator("");
        int thirdIndex = 0;
        while (thirdIterator.hasNext()) {
            int codePoint = thirdIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            thirdCodes[thirdIndex] = codec.fromCode(code - (thirdKey + thirdKey + thirdIndex));
            thirdIndex++;
        }
        zza = new String[]{first, second, new String(thirdCodes, 0, thirdIndex)};
    }

    private AccountType() {}
}

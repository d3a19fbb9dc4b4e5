/*
 * Assembles a single private Uri at class load from a scheme, an authority and one path segment.
 * Each string is derived from a literal with its own seed-derived key, and all three are chained
 * through one Uri.Builder.
 */
package com.google.android.gms.common.internal;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.CryptoUtils;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;

@KeepForSdk
public final class ResourceUtils
{
    private static final Uri zza;

    static {
        // Scheme, authority and path are decoded from obfuscated literals.
        Uri.Builder builder = new Uri.Builder();
        int schemeSeed = SecureRandomSource2.nextSeed();
        short schemeKey = (short) (schemeSeed ^ 0x42fc);
        // A second seed gives the step that is multiplied by the position, so each code point gets
        // ((position * step) ^ key) added; for example, step 2, key 1 and position 3 add 7.
        short schemeStep = (short) (SecureRandomSource2.nextSeed() ^ 0x251);
        int[] schemeCodes = new int["".length()];
        CodePointIterator schemeIterator = new CodePointIterator("");
        int schemeIndex = 0;
        while (schemeIterator.hasNext()) {
            int codePoint = schemeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            schemeCodes[schemeIndex] = codec.fromCode(((schemeIndex * schemeStep) ^ schemeKey) + code);
            schemeIndex++;
        }
        Uri.Builder schemeBuilder = builder.scheme(new String(schemeCodes, 0, schemeIndex));

        int authoritySeed = SeedCipherState.nextSeed();
        // The authority string is produced by CryptoUtils.transformString with a key built the
        // same way, rather than by an inline loop.
        Uri.Builder authorityBuilder = schemeBuilder.authority(CryptoUtils.transformString("",
                (short) (authoritySeed ^ 0x3430)));

        int pathSeed = SecureRandomSource3.nextSeed();
        short pathKey = (short) (pathSeed ^ 0x48a);
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int codePoint = pathIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            pathCodes[pathIndex] = codec.fromCode(pathKey + pathKey + pathIndex + code);
            pathIndex++;
        }
        // appendPath encodes the segment and adds it after the authority, and build() turns the
        // builder's state into the immutable Uri stored in zza.
        zza = authorityBuilder.appendPath(new String(pathCodes, 0, pathIndex)).build();
    }

    private ResourceUtils() {}
}

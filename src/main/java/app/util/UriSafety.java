/*
 * Builds a printable form of a Uri. The scheme is compared case-insensitively with strings built
 * at runtime. One group of schemes gets its specific part masked, a second group gets it rebuilt
 * from host and port, and any other scheme prints unchanged. toSafeString enters dispatch; a
 * reduced selector of 2 does the work, and every other selector returns null.
 */
package app.util;

import android.net.Uri;
import android.support.v4.media.a;

public final class UriSafety {

    private UriSafety() {
    }

    public static String toSafeString(Uri uri) {
        return (String) dispatch(10624, uri);
    }

    public static Object dispatch(int i, Object... objArr) {
        StringBuilder stringBuilder;
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2:
                Uri uri = (Uri) objArr[0];
                String scheme = uri.getScheme();
                String schemeSpecificPart = uri.getSchemeSpecificPart();
                // A break out of this block skips masking and continues to the plain output, with
                // either the original or the rebuilt specific part.
                classify:
                {
                    // A null scheme skips classification and goes straight to the plain output.
                    if (scheme != null) {
                        short key = (short) (SchemeKey.value() ^ -30547);
                        short shift = (short) (SchemeKey.value() ^ -13269);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphShifter shifter = GlyphShifter.of(codePoint);
                            // Each candidate is built the same way: every code point is shifted by
                            // an amount depending on a key and its index, then re-encoded. Here
                            // index 2 is lowered by key+2 and then raised by shift.
                            codes[length] = shifter.encode(shifter.decode(codePoint) - (key + length) + shift);
                            length++;
                        }
                        // These tests are negated and nested, so a match at this comparison or any
                        // of the next four leaves the chain and reaches the masking code.
                        if (!scheme.equalsIgnoreCase(new String(codes, 0, length))) {
                            if (!scheme.equalsIgnoreCase(CharCodec.decode("0'/",
                                    (short) (MixKey.value() ^ 0x72c8), (short) (MixKey.value() ^ 0x2421)))) {
                                key = (short) (ShiftKey.value() ^ -31971);
                                shift = (short) (ShiftKey.value() ^ -14101);
                                codes = new int["".length()];
                                iterator = new CodePointIterator("");
                                length = 0;
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphShifter shifter = GlyphShifter.of(codePoint);
                                    codes[length] = shifter.encode(key + length + shifter.decode(codePoint) + shift);
                                    length++;
                                }
                                if (!scheme.equalsIgnoreCase(new String(codes, 0, length))) {
                                    key = (short) (ShiftKey.value() ^ -27890);
                                    codes = new int["".length()];
                                    iterator = new CodePointIterator("");
                                    length = 0;
                                    while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        GlyphShifter shifter = GlyphShifter.of(codePoint);
                                        codes[length] = shifter.encode((key ^ length) + shifter.decode(codePoint));
                                        length++;
                                    }
                                    if (!scheme.equalsIgnoreCase(new String(codes, 0, length))
                                            && !scheme.equalsIgnoreCase(TextCodec.decode("",
                                            (short) (XorKey.value() ^ 0x4adb), (short) (XorKey.value() ^ 0x6fd4)))) {
                                        key = (short) (XorKey.value() ^ 357);
                                        codes = new int["".length()];
                                        iterator = new CodePointIterator("");
                                        length = 0;
                                        while (iterator.hasNext()) {
                                            int codePoint = iterator.next();
                                            GlyphShifter shifter = GlyphShifter.of(codePoint);
                                            codes[length] = shifter.encode(shifter.decode(codePoint) - (length ^ key));
                                            length++;
                                        }
                                        // From this comparison on, a match leads to the
                                        // host-and-port rebuild instead of masking.
                                        if (!scheme.equalsIgnoreCase(new String(codes, 0, length))) {
                                            key = (short) (ShiftKey.value() ^ -10445);
                                            codes = new int["".length()];
                                            iterator = new CodePointIterator("");
                                            length = 0;
                                            while (iterator.hasNext()) {
                                                int codePoint = iterator.next();
                                                GlyphShifter shifter = GlyphShifter.of(codePoint);
                                                short[] table = TableCodec.shifts;
                                                // The table index wraps modulo its length, so the
                                                // table repeats over long sources.
                                                codes[length] = shifter.encode((table[length % table.length] ^ (key + key + length))
                                                        + shifter.decode(codePoint));
                                                length++;
                                            }
                                            if (!scheme.equalsIgnoreCase(new String(codes, 0, length))) {
                                                key = (short) (OffsetKey.value() ^ -18398);
                                                codes = new int["DQROS".length()];
                                                iterator = new CodePointIterator("DQROS");
                                                length = 0;
                                                while (iterator.hasNext()) {
                                                    int codePoint = iterator.next();
                                                    GlyphShifter shifter = GlyphShifter.of(codePoint);
                                                    codes[length] = shifter.encode(shifter.decode(codePoint) - (key + length));
                                                    length++;
                                                }
                                                // A Uri reaches the rebuild if any of these three
                                                // comparisons matches.
                                                if (!scheme.equalsIgnoreCase(new String(codes, 0, length))
                                                        && !scheme.equalsIgnoreCase(TableCodec.decode("|\f\t",
                                                        (short) (OffsetKey.value() ^ 0xffffc073)))
                                                        && !scheme.equalsIgnoreCase(StringCodec.decode("",
                                                        (short) (MixKey.value() ^ 0x1861), (short) (MixKey.value() ^ 0x1b06)))) {
                                                    // No listed scheme matched, so the Uri prints with
                                                    // its original specific part.
                                                    break classify;
                                                }
                                            }
                                            // Rebuild the specific part from host and port only
                                            stringBuilder = a.w(KeyedCodec.decodeSingle("", (short) (ShiftKey.value() ^ -30873)))
                                                    .append(uri.getHost() != null ? uri.getHost() : "");
                                            // Android's Uri returns -1 when no port is given, and
                                            // then the port piece is left out.
                                            String port = uri.getPort() != -1
                                                    ? a.w(ShortCodec.decode("", (short) (ShiftKey.value() ^ 0xffff8980)))
                                                    .append(uri.getPort()).toString() : "";
                                            schemeSpecificPart = a.t(stringBuilder, port, KeyedCodec.decode("",
                                                    (short) (BiasKey.value() ^ -5235), (short) (BiasKey.value() ^ -1668)));
                                            // Skips masking, so the plain output prints the
                                            // scheme, a colon and the rebuilt part.
                                            break classify;
                                        }
                                    }
                                }
                            }
                        }
                        // Masked schemes: keep '-', '@' and '.', replace every other character with 'x'
                        stringBuilder = new StringBuilder(64);
                        stringBuilder.append(scheme);
                        stringBuilder.append(':');
                        // A null specific part leaves just the scheme and colon.
                        if (schemeSpecificPart != null) {
                            for (int i2 = 0; i2 < schemeSpecificPart.length(); i2++) {
                                char charAt = schemeSpecificPart.charAt(i2);
                                // The length is preserved. For example, "user.name@host-1" becomes
                                // "xxxx.xxxx@xxxx-x".
                                if (!(charAt == '.' || charAt == '-' || charAt == '@')) {
                                    charAt = 'x';
                                }
                                stringBuilder.append(charAt);
                            }
                        }
                        return stringBuilder.toString();
                    }
                }
                // With a null scheme only the specific part is printed, and with both null the
                // result is an empty string.
                stringBuilder = new StringBuilder(64);
                if (scheme != null) {
                    stringBuilder.append(scheme);
                    stringBuilder.append(':');
                }
                if (schemeSpecificPart != null) {
                    stringBuilder.append(schemeSpecificPart);
                }
                return stringBuilder.toString();
            // Any selector other than the toSafeString one returns null.
            default:
                return null;
        }
    }
}

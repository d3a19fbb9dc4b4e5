/*
 * Parses a byte array through a ByteReader into one of two forms, chosen by the SDK level and
 * allowSkip. One form is a fixed-length, zero-terminated ASCII string kept in text; the other is a
 * PackedString built from a separately sized payload. After construction exactly one of text and
 * packed is non-null.
 */
package app.util;

import android.os.Build;

import java.io.IOException;

public class MetadataStrings {
    private static final int BUFFER_LENGTH = 416;
    private static final int CHUNK_SIZE = 432;
    private static final int DEFAULT_BUFFER_LENGTH = 416;
    private static final int FLAG_MASK = 0x80;
    private static final int HEADER_LENGTH = 372;
    private static final int INDEX_OFFSET = 388;
    public static final int MAX_VALUE_LENGTH = 456;
    private static final int TABLE_OFFSET = 380;
    private static final int TAG_LENGTH = 424;
    public final String text;
    public final PackedString packed;

    public MetadataStrings(byte[] data, boolean allowSkip, boolean strict) throws IOException {
        ByteReader reader = new ByteReader(data, allowSkip, strict);
        // Legacy mode holds when SDK_INT equals one derived level, or equals a second derived
        // level while allowSkip is false.
        boolean isLegacyMode = Build.VERSION.SDK_INT == (HashSeed.value() ^ 0x6F1AC8DF)
                || (Build.VERSION.SDK_INT == (0x726A0C0A & (~1919552540) | (0x726A0C1C & (~1919552522))) && !allowSkip);

        if (isLegacyMode) {
            int offset = SeedSource.value();
            int mask = (0x282CC74D | 0xC3E44883) & (~674023245 | ~-1008449405);
            // (offset | mask) & (~offset | ~mask) equals offset ^ mask, so the buffer length is
            // the seed XORed with the mask.
            byte[] buffer = new byte[(offset | mask) & (~offset | ~mask)];
            reader.read(buffer);
            text = readString(buffer);
            packed = null;
        } else {
            // A prefix whose length depends on allowSkip is read into a throwaway array before the
            // payload.
            reader.read(new byte[CompatUtils.pickSdkValue(allowSkip)]);
            int payloadLength;
            if (allowSkip) {
                int lengthKey = AppBits.modelCode();
                // Same XOR identity: with allowSkip the payload length varies with
                // AppBits.modelCode(), otherwise it is a fixed value.
                payloadLength = (lengthKey | 0x369ECEE5) & (~lengthKey | ~916377317);
            } else {
                payloadLength = 0x63120A04 ^ 0x63120A08;
            }
            byte[] buffer = new byte[payloadLength];
            reader.read(buffer);

            packed = new PackedString(buffer, allowSkip, strict);
            text = null;
        }
    }

    /**
     * Returns the characters before the first zero byte, but only if each of them is ASCII, every
     * later byte up to the loop bound is zero, and a zero was seen; otherwise it returns null. For
     * example A, B, 0, 0 gives AB, while A, 0, C or A, B, C, D gives null. data must hold at least
     * as many bytes as the loop bound.
     */
    private String readString(byte[] data) {
        StringBuilder builder = new StringBuilder();
        boolean terminatorSeen = false;

        for (int i = 0; i < (~1363766759 & (0x6073522C ^ 0x313A3F4B) | ~(0x6073522C ^ 0x313A3F4B) & 0x51496de7); ++i) {
            byte ch = data[i];
            if (terminatorSeen) {
                if (ch != 0) return null;
                continue;
            }
            if (ch == 0) {
                terminatorSeen = true;
                continue;
            }
            if (!Utf8Decoder2.isAscii(ch)) return null;
            builder.append((char) ch);
        }
        return terminatorSeen ? builder.toString() : null;
    }
}

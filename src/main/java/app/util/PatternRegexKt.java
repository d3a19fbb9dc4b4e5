/*
 * Wraps a Pattern in an EncodedHolder after a null check whose failure message is rebuilt at run
 * time from an encoded string.
 */
package app.util;

import java.util.regex.Pattern;

class PatternRegexKt extends RegexHelperBase {
    public PatternRegexKt() {}

    private static final EncodedHolder toRegex(final Pattern $this$toRegex) {
        // Decode the string passed to the null check
        short shift = (short) (SeedCipherState.next() ^ 0x21c6);
        int[] codePoints = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is lowered by three times the seed-derived shift plus its index;
            // with shift 2 and index 1, 7 is subtracted.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (shift + shift + shift + length));
            length++;
        }
        Intrinsics.checkNotNullParameter($this$toRegex, new String(codePoints, 0, length));
        return new EncodedHolder($this$toRegex);
    }
}

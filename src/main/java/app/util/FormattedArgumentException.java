/*
 * An IllegalArgumentException whose message embeds two integer arguments. The constructor builds
 * the message text in formatMessage before super runs, joining two computed string pieces and both
 * ints through a.l.
 */
package app.util;

import android.support.v4.media.a;

public class FormattedArgumentException extends IllegalArgumentException {
    public FormattedArgumentException(int i, int i2) {
        super(formatMessage(i, i2));
    }

    // Builds the message from two decoded string parts and both arguments.
    private static String formatMessage(int i, int i2) {
        int value = SeedCipherState.value();
        // The short key is value XOR 13499, written in mask form as (~k & v) | (~v & k).
        String prefix = NameDecoder.decode("", (short) ((~13499 & value) | (~value & 13499)));
        short value2 = (short) (SecureRandomSource3.value() ^ 30606);
        short value3 = (short) (SecureRandomSource3.value() ^ 11403);
        int[] iArr = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int s = 0;
        while (it.hasNext()) {
            int nextCodePoint = it.nextCodePoint();
            CharCodec of = CharCodec.of(nextCodePoint);
            int codeAt = of.codeAt(nextCodePoint);
            int i3 = value2 + s;
            // (i3 & codeAt) + (i3 | codeAt) equals i3 + codeAt, so each code is shifted by value2
            // + index - value3 before it is re-encoded.
            iArr[s] = of.encode((i3 & codeAt) + (i3 | codeAt) - value3);
            // (s & 1) + (s | 1) is s + 1, so s ends as the count of codes written and serves as
            // the String length.
            s = (s & 1) + (s | 1);
        }
        // The arguments go to a.l in the order prefix, i, suffix, i2.
        return a.l(prefix, i, new String(iArr, 0, s), i2);
    }
}

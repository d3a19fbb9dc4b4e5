/*
 * RuntimeException whose message is the given text combined, through ObjectUtilsKt.toString, with
 * a default message built at construction time. The no-argument form passes null.
 */
package app.util;

public class ConfigurationException extends RuntimeException {
    public ConfigurationException() {
        this(null);
    }

    public ConfigurationException(String str) {
        super(decodeMessage(str));
    }

    // Combines the given text with the decoded default message.
    private static String decodeMessage(String str) {
        // d is the seed XOR 0x77ce as a short. Each code point is shifted back by twice d plus its
        // index, so the default text depends on SecureRandomSource3 at construction.
        int seed = SecureRandomSource3.next();
        final short d = (short) (~30670 & seed | ~seed & 0x77ce);
        final int[] shifted = new int["".length()];
        final CodePointIterator iter = new CodePointIterator("");
        int index = 0;
        while (iter.hasNext()) {
            final int codepoint = iter.nextCodePoint();
            final CharCodec codec = CharCodec.of(codepoint);
            int shift = codec.offset(codepoint);
            shift -= d + d + index;

            shifted[index++] = codec.transform(shift);
        }
        return ObjectUtilsKt.toString(str, new String(shifted, 0, index));
    }
}

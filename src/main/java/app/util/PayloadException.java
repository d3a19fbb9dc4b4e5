/*
 * An IOException whose message text is built by static helpers before the superclass constructor
 * runs. The no-argument and cause-only constructors use a generated text. The detail constructors
 * decode a prefix and combine it with the caller's detail. MESSAGE is filled once in the static
 * initializer, using the same kind of code-point transform loop as decodeMessage.
 */
package app.util;

import android.support.v4.media.a;

import java.io.IOException;

/**
 * IOException whose messages are decoded at runtime.
 */
public class PayloadException extends IOException {
    private static final long serialVersionUID = -6947486886997889499L;
    private static final String MESSAGE;

    static {
        // The key comes from two mixed constants combined with ConstantPoolF's value. Each code
        // point is raised by three times the key plus its position before it is converted back.
        int seed = 0x3ba75627 ^ 0x58278ac3;
        int mixed = ~1669380833 & seed | ~seed & 0x6380bae1;
        int constant = ConstantPoolF.constant();
        short key = (short) ((constant | mixed) & (~constant | ~mixed));
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int count = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            codePoints[count] = codec.toCodePoint(key + key + key + count + value);
            count++;
        }
        MESSAGE = new String(codePoints, 0, count);
    }

    PayloadException() {
        super(defaultMessage());
    }

    public PayloadException(String detail) {
        super(decodeMessage(detail));
    }

    /**
     * Only a cause is given, so the message comes from nameFor rather than from the cause's own
     * text.
     */
    public PayloadException(Throwable cause) {
        super(nameFor(), cause);
    }

    public PayloadException(String detail, Throwable cause) {
        super(messageFor(detail), cause);
    }

    private static String defaultMessage() {
        int first = KeySource.constant();
        int second = KeySource.constant();
        return TextDecoder.decode("",
                (short) (~-5003 & first | ~first & ~0x138a), (short) (~-10301 & second | ~second & ~0x283c));
    }

    // Decodes the message prefix and appends the given detail.
    private static String decodeMessage(String detail) {
        int constant = SeedCipherState.constant();
        short offset = (short) (~4823 & constant | ~constant & 0x12d7);
        short shift = (short) (SeedCipherState.constant() ^ 0x23f0);
        int[] codePoints = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int count = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value has the sum of offset and position subtracted, then shift, so the same
            // character at positions 0 and 1 decodes to values one apart.
            codePoints[count] = codec.toCodePoint(codec.toValue(codePoint) - (offset + count) - shift);
            count++;
        }
        return a.o(new String(codePoints, 0, count), detail);
    }

    private static String nameFor() {
        int constant = NumberSource.constant();
        return NameDecoder.decodeName("",
                (short) (~-28770 & constant | ~constant & ~0x7061));
    }

    private static String messageFor(String detail) {
        int first = NumberSource.constant();
        int second = NumberSource.constant();
        return a.o(CodecKt.decodeString("",
                (short) ((first | 0xffffd981) & (~first | ~-9855)), (short) (~-5307 & second | ~second & ~0x14ba)), detail);
    }
}

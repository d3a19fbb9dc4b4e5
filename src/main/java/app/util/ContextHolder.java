/*
 * NamedItem whose name is built at construction by decodeName. It also carries a registry, a
 * weakly held Context, a timestamp and a RequestKind as public fields, which other code assigns.
 */
package app.util;

import android.content.Context;

import java.lang.ref.WeakReference;

public class ContextHolder extends NamedItem {
    public ComponentRegistry provider;
    /**
     * Held weakly so this holder does not keep the Context alive, and readers must expect get() to
     * return null.
     */
    public WeakReference<Context> contextRef;
    public long timestamp;
    public RequestKind bridge;

    public ContextHolder() {
        super(decodeName());
    }

    // Decodes the name handed to the superclass.
    private static String decodeName() {
        short key = (short) (CharTable.key() ^ 0x25dd);
        int[] result = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int position = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.offset(codePoint);
            int a = key;
            int b = key;
            // Each of these loops adds b into a without using +. XOR gives the sum without
            // carries, the shifted AND gives the carries, and the loop repeats until no carry
            // remains. Together the three loops give 3 × key + position, for example key 5 and
            // position 2 give 17.
            while (b != 0) {
                int t = a ^ b;
                b = (a & b) << 1;
                a = t;
            }
            b = key;
            while (b != 0) {
                int t = a ^ b;
                b = (a & b) << 1;
                a = t;
            }
            b = position;
            while (b != 0) {
                int t = a ^ b;
                b = (a & b) << 1;
                a = t;
            }
            result[position] = codec.encode(code - a);
            // (p & 1) + (p | 1) equals p + 1, so for p = 2 it is 0 + 3 = 3, and position also
            // counts the code points written.
            position = (position & 1) + (position | 1);
        }
        // Only the filled prefix becomes the string, because input with surrogate pairs has fewer
        // code points than chars.
        return new String(result, 0, position);
    }
}

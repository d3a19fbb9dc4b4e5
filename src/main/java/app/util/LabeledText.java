/*
 * Holds a label and builds a display string from a decoded prefix, a decrypted separator and that
 * label. text() passes a fixed code to dispatch; only remainder 1 builds the string, and every
 * other remainder yields null.
 */
package app.util;

import android.support.v4.media.a;

public class LabeledText {
    public final String label;

    public LabeledText(String str) {
        this.label = str;
    }

    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0xC90034EA ^ SeedCipherState.value())) {
            case 1:
                int seed = ClassHashes.value();
                short key = (short) ((seed & 0x4e91) | (~seed & ~0x4e91));
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each character is shifted by the key plus its position.
                    chars[index] = codec.encode(key + index + codec.decode(codePoint));
                    index++;
                }
                String prefix = new String(chars, 0, index);
                int separatorSeed = SeedSource.value();
                // The label comes last, after the prefix and separator have been combined.
                result = a.y(prefix, CryptoUtils.decrypt("", (short) (separatorSeed ^ 0xfffff708), (short) (SeedSource.value() ^ 0xffffbaa0)))
                        .append(this.label).toString();
                break;
            default:
                result = null;
                break;
        }
        return result;
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public String text() {
        // The cast result is null whenever the reduced code is not 1.
        return (String) dispatch(169953, new Object[0]);
    }
}

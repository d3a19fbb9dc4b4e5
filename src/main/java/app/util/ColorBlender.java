/*
 * Composites one color over another by the source-over rule and returns the result in the second
 * color's space. blend goes through a selector dispatcher, and colors with different models are
 * rejected with an IllegalArgumentException naming both models.
 */
package app.util;

import android.graphics.Color;

import java.util.Objects;

public class ColorBlender {

    public static Color blend(Color base, Color color) {
        return (Color)dispatch(334594,base,color);
    }

    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                Color a = (Color) args[0];
                Color b = (Color) args[1];
                if (!Objects.equals(a.getModel(), b.getModel())) {
                    StringBuilder message = android.support.v4.media.a.w(BinaryUtils.decode("", (short) (SecureRandomSource2.value() ^ 0xA04))).append(a.getModel())
                            .append(StringDecryptor.transform("", (short) (~(SeedGenerator.value() ^ 0x6bac)))).append(b.getModel());
                    // Decodes the obfuscated tail of the message
                    short seed = (short) (SeedCipherState.value() ^ 0x288f);
                    // Each code point is lowered by three times the seed plus its index before
                    // being re-encoded.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[count] = codec.encode(codec.decode(code) - (seed + seed + seed + count));
                        count++;
                    }
                    throw new IllegalArgumentException(message.append(new String(codes, 0, count)).toString());
                }
                // Converting the first color puts both component arrays in one color space before
                // they are mixed.
                if (!Objects.equals(b.getColorSpace(), a.getColorSpace())) {
                    a = a.convert(b.getColorSpace());
                }

                float[] ca = a.getComponents();
                float[] cb = b.getComponents();
                float factor = a.alpha();
                // The second color's alpha counts only in the share the first leaves uncovered,
                // and the sum becomes the output alpha in the last component slot.
                float inverseFactor = (1 - factor) * b.alpha();
                int last = b.getComponentCount() - 1;
                cb[last] = factor + inverseFactor;
                // Dividing by the output alpha turns the weights into fractions. It is skipped at
                // zero alpha, where both weights are already zero. Example: alpha 0.5 over alpha 1
                // gives output alpha 1 and weights 0.5 each, so red 1 over red 0 becomes 0.5.
                if (cb[last] > 0) {
                    factor = factor / cb[last];
                    inverseFactor = inverseFactor / cb[last];
                }

                for (int i = 0; i < last; i++) {
                    cb[i] = factor * ca[i] + inverseFactor * cb[i];
                }
                return Color.valueOf(cb, b.getColorSpace());
            }
        }
        return null;
    }
}

package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Makes typefaces from the font files a font provider named. */
public final class TypefaceCompat {
    private TypefaceCompat() {
    }

    /**
     * The typeface of the font that best fits the style (weight nearest to normal or bold, italic
     * matching), read from the provider; null when it cannot be read.
     */
    public static Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts,
            int style) {
        if (fonts == null || fonts.length == 0) {
            return null;
        }
        int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontInfo font : fonts) {
            int score = Math.abs(font.getWeight() - weight) * 2 + (font.isItalic() == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(best.getUri(), "r", cancellationSignal)) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor()).setWeight(best.getWeight())
                    .setItalic(best.isItalic()).setTtcIndex(best.getTtcIndex()).build();
        } catch (IOException e) {
            return null;
        }
    }
}

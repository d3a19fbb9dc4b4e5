package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One emoji of an emoji font: its code points, its glyph's size, the SDK that added it, whether it
 * shows as an emoji by default, and whether the platform font already has a glyph for it
 * (0 not known yet, 1 no, 2 yes). The glyph is drawn from the emoji font, where it is stored as a
 * pair of chars at twice its index.
 */
public final class GlyphInfo {

    private final Typeface typeface;
    private final char[] emojiCharArray;
    private final int index;
    private final int[] codepoints;
    private final int width;
    private final int height;
    private final int sdkAdded;
    private final boolean defaultEmoji;
    private volatile int hasGlyph;

    public GlyphInfo(Typeface typeface, char[] emojiCharArray, int index, int[] codepoints, int width, int height,
            int sdkAdded, boolean defaultEmoji) {
        this.typeface = typeface;
        this.emojiCharArray = emojiCharArray;
        this.index = index;
        this.codepoints = codepoints;
        this.width = width;
        this.height = height;
        this.sdkAdded = sdkAdded;
        this.defaultEmoji = defaultEmoji;
    }

    public void draw(Canvas canvas, float x, float y, Paint paint) {
        Typeface oldTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        canvas.drawText(emojiCharArray, index * 2, 2, x, y, paint);
        paint.setTypeface(oldTypeface);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getSdkAdded() {
        return sdkAdded;
    }

    public boolean isDefaultEmoji() {
        return defaultEmoji;
    }

    public int getCodepointAt(int position) {
        return codepoints[position];
    }

    public int getHasGlyph() {
        return hasGlyph;
    }

    public void setHasGlyph(boolean hasGlyph) {
        this.hasGlyph = hasGlyph ? 2 : 1;
    }
}

/*
 * Sizes an emoji glyph to the font of the paint it is drawn with. getSize scales the glyph's
 * metadata height to the font's ascent-to-descent height and stores the scaled width and height
 * for subclasses to draw with. Until getSize has run, getWidth and getHeight return -1.
 */
package app.util;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * A span that draws one emoji glyph in place of its text, scaled to the height of the font.
 */
public abstract class EditSpan extends ReplacementSpan {

    private final Paint.FontMetricsInt tmpFontMetrics = new Paint.FontMetricsInt();
    private final GlyphInfo metadata;
    private short width = -1;
    private short height = -1;
    private float ratio = 1.0f;

    public EditSpan(GlyphInfo metadata) {
        this.metadata = metadata;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.getFontMetricsInt(tmpFontMetrics);
        int fontHeight = Math.abs(tmpFontMetrics.descent - tmpFontMetrics.ascent);
        // For example, ascent -28 and descent 7 give a font height of 35; a glyph 70 high then
        // gets ratio 0.5, so a width of 80 scales to 40.
        ratio = fontHeight * 1.0f / metadata.getHeight();
        height = (short) (metadata.getHeight() * ratio);
        width = (short) (metadata.getWidth() * ratio);
        // fm is null when only the width is wanted; otherwise it gets the font's own metrics, so
        // the span leaves the line height as the font sets it.
        if (fm != null) {
            fm.ascent = tmpFontMetrics.ascent;
            fm.descent = tmpFontMetrics.descent;
            fm.top = tmpFontMetrics.top;
            fm.bottom = tmpFontMetrics.bottom;
        }
        return width;
    }

    public final GlyphInfo getMetadata() {
        return metadata;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}

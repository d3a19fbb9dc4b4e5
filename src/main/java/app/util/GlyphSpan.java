package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A span that draws an emoji's glyph from the emoji font in place of its text.
 */
public final class GlyphSpan extends EditSpan {

    public GlyphSpan(GlyphInfo glyph) {
        super(glyph);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
            Paint paint) {
        getMetadata().draw(canvas, x, y, paint);
    }
}

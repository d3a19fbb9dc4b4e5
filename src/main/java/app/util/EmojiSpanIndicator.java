/*
 * Draws a span's glyph and, when the input target enables it, a filled rectangle behind it that
 * marks the span's extent. draw hands its arguments to a numeric dispatch, the drawing case reads
 * them by position, and codes it does not handle pass to the superclass. The rectangle's paint is
 * built once and kept in a static field.
 */
package app.util;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public final class EmojiSpanIndicator extends EditSpan
{
    /**
     * Created lazily on first use and then shared by all instances; its color is read from
     * TextInputTarget only when it is created.
     */
    public static Paint sDebugPaint;
    
    public EmojiSpanIndicator(final GlyphInfo glyphInfo) {
        super(glyphInfo);
    }
    
    private static Paint getDebugPaint() {
        return (Paint)dispatchStatic(435511);
    }
    
    @Override
    public void draw(final Canvas canvas, @SuppressLint("UnknownNullness") final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, final Paint paint) {
        dispatchImpl(281493, canvas, text, start, end, x, top, y, bottom, paint);
    }
    
    /**
     * Argument order must match draw: canvas, text, start, end, x, top, y, bottom, paint; only
     * indices 0 and 4 to 8 are read.
     */
    private Object dispatchImpl(final int n, final Object... args) {
        final int code = n % (0xc90034ea ^ ConstantsHolder.key());
        switch (code) {
            default: {
                return super.dispatch(code, args);
            }
            case 10: {
                final Canvas canvas = (Canvas)args[0];
                final float floatValue = (float)args[4];
                final int intValue4 = (int)args[5];
                final int intValue5 = (int)args[6];
                final int intValue6 = (int)args[7];
                final Paint paint = (Paint)args[8];
                if (TextInputTarget.get().isEmojiSpanIndicatorEnabled()) {
                    // The rectangle runs horizontally from x to x plus the span width and
                    // vertically from top to bottom; for example, x 10 and width 24 give 10 to 34.
                    canvas.drawRect(floatValue, (float)intValue4, floatValue + this.getWidth(), (float)intValue6, getDebugPaint());
                }
                // The glyph is drawn at x on baseline y after the rectangle, so it stays on top.
                this.getMetadata().draw(canvas, floatValue, intValue5, paint);
                return null;
            }
        }
    }
    
    public static Object dispatchStatic(final int n, final Object... array) {
        switch (n % (0xc90034ea ^ ConstantsHolder.key())) {
            default: {
                return null;
            }
            case 9: {
                if (EmojiSpanIndicator.sDebugPaint == null) {
                    (EmojiSpanIndicator.sDebugPaint = new TextPaint()).setColor(TextInputTarget.get().getEmojiSpanIndicatorColor());
                    EmojiSpanIndicator.sDebugPaint.setStyle(Paint.Style.FILL);
                }
                return EmojiSpanIndicator.sDebugPaint;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... args) {
        return dispatchImpl(n, args);
    }
}

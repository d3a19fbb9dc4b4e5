package app.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A drawable made from a shared drawable state: it draws the state's cached bitmap into its bounds,
 * with the state's paint. A tint applies in DEFAULT_TINT_MODE unless the state names another.
 */
public class TintedDrawable extends Drawable {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    private final DrawableState state;

    public TintedDrawable(DrawableState state) {
        this.state = state;
        if (state.paint == null) {
            state.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (state.bitmap != null) {
            canvas.drawBitmap(state.bitmap, null, getBounds(), state.paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        state.paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}

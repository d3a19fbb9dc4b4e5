/*
 * Draws one bitmap into the drawable's bounds. A subclass's gravityCompatApply picks the
 * destination rectangle from the gravity, the bitmap's size at the target density and the bounds.
 * draw then either fills a rounded rectangle through the paint's shader or draws the bitmap
 * plainly into that rectangle. The destination is computed lazily: onBoundsChange marks it stale,
 * and the next draw recomputes it once and reuses it until the bounds change again.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * A drawable of a bitmap with rounded corners: the bitmap is placed in the bounds by its gravity
 * and drawn through a shader clipped to a rounded rectangle. Subclasses place it and handle
 * mipmaps.
 */
public abstract class BaseBitmapDrawable extends Drawable {

    public final Bitmap mBitmap;
    public final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    public final Rect mDstRect = new Rect();
    public final RectF mDstRectF = new RectF();
    public final Matrix mShaderMatrix = new Matrix();
    private final BitmapShader mBitmapShader;
    private final int mTargetDensity;
    private int mGravity = Gravity.FILL;
    private float mCornerRadius;
    private boolean mApplyGravity = true;

    public BaseBitmapDrawable(Resources res, Bitmap bitmap) {
        // Density used to scale the bitmap's size; 160 dpi when no Resources are given.
        mTargetDensity = res != null ? res.getDisplayMetrics().densityDpi : 160;
        mBitmap = bitmap;
        // CLAMP repeats the edge pixels beyond the bitmap. No shader is made when the bitmap is
        // null.
        mBitmapShader = bitmap != null ? new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) : null;
    }

    public abstract boolean hasMipMap();

    public abstract void setMipMap(boolean mipMap);

    abstract void gravityCompatApply(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect);

    public float getCornerRadius() {
        return mCornerRadius;
    }

    // Places the bitmap in the current bounds, once after each change of bounds
    void updateDstRect() {
        // The rectangle is still valid for the current bounds, so nothing is recomputed.
        if (!mApplyGravity) {
            return;
        }
        // Size at the target density, used for placement; 0×0 when there is no bitmap.
        int width = mBitmap != null ? mBitmap.getScaledWidth(mTargetDensity) : 0;
        int height = mBitmap != null ? mBitmap.getScaledHeight(mTargetDensity) : 0;
        gravityCompatApply(mGravity, width, height, getBounds(), mDstRect);
        mDstRectF.set(mDstRect);
        if (mBitmapShader != null && mBitmap != null) {
            mShaderMatrix.setTranslate(mDstRectF.left, mDstRectF.top);
            // The matrix maps raw bitmap pixels onto the destination. A 100×50 bitmap placed in a
            // 200×100 rectangle at (10,20) gets a translate of (10,20) then a scale of (2,2), so
            // the bitmap exactly covers the rectangle.
            mShaderMatrix.preScale(mDstRectF.width() / mBitmap.getWidth(), mDstRectF.height() / mBitmap.getHeight());
            mBitmapShader.setLocalMatrix(mShaderMatrix);
        }
        mApplyGravity = false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mApplyGravity = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        updateDstRect();
        // Without a shader on the paint, the bitmap is stretched into mDstRect with square
        // corners.
        if (mPaint.getShader() == null) {
            canvas.drawBitmap(mBitmap, null, mDstRect, mPaint);
        } else {
            canvas.drawRoundRect(mDstRectF, mCornerRadius, mCornerRadius, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always TRANSLUCENT, whatever the bitmap's pixels or the alpha.
        return PixelFormat.TRANSLUCENT;
    }

    public Object dispatchCommand(int code, Object... args) {
        return null;
    }
}

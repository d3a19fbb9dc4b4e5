package com.fendaria.cgm.activities;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Lends out the bitmaps of the magnifying glass, scaled to the size asked for. Each kind keeps its
 * last bitmap and hands it out again while the drawable and the size stay the same, so that a view
 * that redraws often does not decode and scale on every frame.
 */
public final class BitmapLeaser
{
    public static final BitmapLeaser s_magWithTip = new BitmapLeaser();
    public static final BitmapLeaser s_magNoTip = new BitmapLeaser();
    public static final BitmapLeaser s_oneArrow = new BitmapLeaser();
    public static final BitmapLeaser s_twoArrows = new BitmapLeaser();

    public Bitmap m_bitmap;
    public int m_drawableId;

    private BitmapLeaser()
    {
    }

    public static Bitmap getMagWithTipBitmap(Resources resources, int drawableId, int width, int height, boolean filter)
    {
        return s_magWithTip.lease(resources, drawableId, width, height, filter);
    }

    public static Bitmap getMagNoTipBitmap(Resources resources, int drawableId, int width, int height, boolean filter)
    {
        return s_magNoTip.lease(resources, drawableId, width, height, filter);
    }

    public static Bitmap getOneArrowBitmap(Resources resources, int drawableId, int width, int height, boolean filter)
    {
        return s_oneArrow.lease(resources, drawableId, width, height, filter);
    }

    public static Bitmap getTwoArrowsBitmap(Resources resources, int drawableId, int width, int height, boolean filter)
    {
        return s_twoArrows.lease(resources, drawableId, width, height, filter);
    }

    private synchronized Bitmap lease(Resources resources, int drawableId, int width, int height, boolean filter)
    {
        if (m_bitmap == null || m_drawableId != drawableId
                || m_bitmap.getWidth() != width || m_bitmap.getHeight() != height)
        {
            Bitmap decoded = BitmapFactory.decodeResource(resources, drawableId);
            m_bitmap = Bitmap.createScaledBitmap(decoded, width, height, filter);
            m_drawableId = drawableId;
        }
        return m_bitmap;
    }
}

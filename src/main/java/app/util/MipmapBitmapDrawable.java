/*
 * Bitmap drawable whose mipmap flag, gravity placement and outline all go through one code switch.
 * Each override boxes its arguments with a fixed code, and handleCommand picks a branch from that
 * code's remainder under a ConstantsHolder key. Any remainder it does not handle goes on to the
 * base class's dispatchCommand. The mBitmap and mDstRect fields come from the base class.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

public class MipmapBitmapDrawable extends BaseBitmapDrawable {
    public MipmapBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public boolean hasMipMap() {
        return (Boolean) handleCommand(430198, new Object[0]);
    }

    @Override
    public void setMipMap(boolean mipMap) {
        handleCommand(499247, Boolean.valueOf(mipMap));
    }

    @Override
    void gravityCompatApply(int gravity, int w, int h, Rect container, Rect outRect) {
        handleCommand(260244, Integer.valueOf(gravity), Integer.valueOf(w), Integer.valueOf(h), container, outRect);
    }

    @Override
    public void getOutline(Outline outline) {
        handleCommand(329316, outline);
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        int i2 = i % (ConstantsHolder.getConstant() ^ 0xc90034ea);
        if (i2 == 7) {
            Bitmap bitmap = this.mBitmap;
            // With no bitmap the drawable reports no mipmap rather than failing.
            if (bitmap != null && bitmap.hasMipMap()) {
                return true;
            }
            return false;
        } else if (i2 == 13) {
            boolean enabled = ((Boolean) cmd[0]).booleanValue();
            Bitmap bitmap2 = this.mBitmap;
            // The flag is skipped when there is no bitmap; otherwise invalidateSelf requests a
            // redraw so the new setting takes effect.
            if (bitmap2 != null) {
                bitmap2.setHasMipMap(enabled);
                invalidateSelf();
            }
            return null;
        } else if (i2 == 34) {
            // The destination rect is refreshed first so that the outline matches the current
            // bounds and gravity, with corners rounded by getCornerRadius.
            updateDstRect();
            ((Outline) cmd[0]).setRoundRect(this.mDstRect, getCornerRadius());
            return null;
        } else if (i2 != 5) {
            // The reduced value i2, not the raw code, is what reaches the base class.
            return super.dispatchCommand(i2, cmd);
        } else {
            // Gravity.apply with layout direction 0, left to right, places a w-by-h box inside
            // container and writes it to outRect.
            Gravity.apply(((Integer) cmd[0]).intValue(), ((Integer) cmd[1]).intValue(), ((Integer) cmd[2]).intValue(), (Rect) cmd[3], (Rect) cmd[4], 0);
            return null;
        }
    }

    @Override
    public Object dispatchCommand(int i, Object... cmd) {
        return handleCommand(i, cmd);
    }
}

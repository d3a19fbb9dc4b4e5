/*
 * Wraps a bitmap in an Icon marked as an adaptive bitmap, which the launcher may mask and crop.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/**
 * Icon calls that need API 26.
 */
final class IconFactory {

    private IconFactory() {
    }

    static Icon fromBitmap(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }
}

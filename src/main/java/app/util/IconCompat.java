package app.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

/**
 * An icon that can be kept and sent on older platforms too (see IconData).
 */
public class IconCompat extends IconData {

    private IconCompat(IconData data) {
        super(data.mType);
        mObj1 = data.mObj1;
        mInt1 = data.mInt1;
        mInt2 = data.mInt2;
        mString1 = data.mString1;
        mTintList = data.mTintList;
        mTintMode = data.mTintMode;
    }

    public static IconCompat createFromIcon(Icon icon) {
        return new IconCompat(IconHelper.unwrap(icon));
    }

    public static IconCompat createWithBitmap(Bitmap bitmap) {
        return new IconCompat(IconData.createWithBitmap(bitmap));
    }
}

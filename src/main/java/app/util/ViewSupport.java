package app.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** View helpers (androidx's ViewCompat) for elevation, background and styled attribute data. */
public final class ViewSupport {
    private ViewSupport() {
    }

    public static void setElevation(View view, float elevation) {
        androidx.core.view.ViewCompat.setElevation(view, elevation);
    }

    public static void setBackground(View view, Drawable background) {
        androidx.core.view.ViewCompat.setBackground(view, background);
    }

    /** Keeps where the view's styled attributes came from, for the layout inspector. */
    public static void saveAttributeDataForStyleable(View view, Context context, int[] styleable, AttributeSet attrs,
            TypedArray typedArray, int defStyleAttr, int defStyleRes) {
        androidx.core.view.ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray,
                defStyleAttr, defStyleRes);
    }
}

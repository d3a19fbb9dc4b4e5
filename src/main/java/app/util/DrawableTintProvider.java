/*
 * Hooks for appcompat's ResourceManagerInternal that create a drawable, supply its tint list and
 * tint mode, and tint a given drawable, each keyed by an int id; dispatch is a generic opcode
 * entry point.
 */
package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public interface DrawableTintProvider {
    Drawable createDrawableFor(ResourceManagerInternal resourceHandle, Context context, int i);

    ColorStateList getTintListForDrawableRes(Context context, int i);

    PorterDuff.Mode getTintModeForDrawableRes(int i);

    boolean tintDrawable(Context context, int i, Drawable drawable);

    boolean tintDrawableUsingColorFilter(Context context, int i, Drawable drawable);

    Object dispatch(int i, Object... objArr);
}

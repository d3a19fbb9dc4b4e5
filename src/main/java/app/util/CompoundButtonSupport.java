/*
 * Static helpers that pass the reading of a compound button's drawable, and the setting of its
 * tint list and tint mode, straight to AndroidX CompoundButtonCompat. The private constructor and
 * the absence of fields mean the class is never instantiated and holds no state.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * Reads a compound button's drawable and tints it on every platform version.
 */
public final class CompoundButtonSupport {
    private CompoundButtonSupport() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return CompoundButtonCompat.getButtonDrawable(button);
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }

    public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
        CompoundButtonCompat.setButtonTintMode(button, tintMode);
    }
}

package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tints drawables; the platform tints every drawable itself, so wrapping hands the drawable back.
 */
public final class DrawableTinting {

    private DrawableTinting() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}

package app.util;

import android.graphics.Insets;
import android.graphics.drawable.Drawable;

/**
 * Gives access to the optical insets of a Drawable.
 */
public class DrawableInsets {

    /**
     * Returns the optical insets of the given Drawable.
     */
    public static Insets getOpticalInsets(Drawable drawable) {
        Insets attachedInsets = drawable.getOpticalInsets();
        return attachedInsets;
    }
}

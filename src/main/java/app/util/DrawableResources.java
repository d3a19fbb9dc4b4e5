/*
 * Loads drawables through appcompat instead of through Resources directly.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Loads a drawable resource, vector drawables included.
 */
public final class DrawableResources {

    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        // AppCompatResources also inflates vector and animated-vector resources.
        return AppCompatResources.getDrawable(context, resId);
    }
}

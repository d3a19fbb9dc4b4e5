/*
 * Exposes Drawable helpers as static methods that each pass a fixed code and their arguments to
 * dispatch. Dispatch picks a case from the code's remainder, casts the arguments and calls the
 * matching Drawable or container-state method. getInsetDrawable calls InsetDrawable directly
 * instead.
 */
package app.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

public class DrawableCompatHelper {
    static Drawable getInsetDrawable(InsetDrawable drawable) {
        return drawable.getDrawable();
    }

    /**
     * The setter case and any unmatched remainder leave the result null. isAutoMirrored and
     * getAlpha unbox the result, so a null reaching them throws NullPointerException.
     */
    public static Object dispatch(int i, Object... args) {
        Object result = null;
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                result = ((Drawable) args[0]).getAlpha();
                break;
            case 2:
                result = ((DrawableContainer.DrawableContainerState) args[0]).getChild((Integer) args[1]);
                break;
            case 4:
                result = ((Drawable) args[0]).isAutoMirrored();
                break;
            case 5:
                ((Drawable) args[0]).setAutoMirrored((Boolean) args[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    static Drawable getChild2(DrawableContainer.DrawableContainerState state, int index) {
        return (Drawable) dispatch(69045, state, index);
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        dispatch(477995, drawable, mirrored);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return (Boolean) dispatch(169956, drawable);
    }

    public static int getAlpha(Drawable drawable) {
        return (Integer) dispatch(456747, drawable);
    }
}

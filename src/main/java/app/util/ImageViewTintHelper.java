/*
 * Static wrappers read and write an ImageView's image tint list and tint mode. Each passes a
 * selector and its arguments to dispatch, which makes the platform call. The getters cast whatever
 * dispatch returns.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Helper for accessing features in {@link android.widget.ImageView}.
 */
public class ImageViewTintHelper {
    public static void setTintList(ImageView view, ColorStateList tintList) {
        // Each public method's selector must reduce to its matching case under dispatch's modulus;
        // otherwise the call does nothing and a getter returns null.
        dispatch(122156, view, tintList);
    }

    public static ColorStateList getTintList(ImageView view) {
        return (ColorStateList) dispatch(419570, view);
    }

    public static void setTintMode(ImageView view, PorterDuff.Mode mode) {
        dispatch(308042, view, mode);
    }

    public static PorterDuff.Mode getTintMode(ImageView view) {
        return (PorterDuff.Mode) dispatch(403638, view);
    }

    public static Object dispatch(int primary, Object... args) {
        // The getter cases return the value directly, while the setter cases break out to the
        // shared null return.
        switch (primary % (0xc90034ea ^ CurrencyRepository.getField4())) {
            case 1:
                return ((ImageView) args[0]).getImageTintList();
            case 2:
                return ((ImageView) args[0]).getImageTintMode();
            case 3:
                ((ImageView) args[0]).setImageTintList((ColorStateList) args[1]);
                break;
            case 4:
                ((ImageView) args[0]).setImageTintMode((PorterDuff.Mode) args[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}

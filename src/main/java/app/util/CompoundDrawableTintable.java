/*
 * Declares getters and setters for the tint list and PorterDuff mode of compound drawables, plus a
 * selector-based dispatch entry point.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintable {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);
    ColorStateList getSupportCompoundDrawablesTintList();
    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
    PorterDuff.Mode getSupportCompoundDrawablesTintMode();

    Object dispatch(int i, Object... p);


}

/*
 * Declares check-mark tint list and tint mode accessors plus an opcode-based `dispatch` entry
 * point.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CheckMarkTint {

    ColorStateList getSupportCheckMarkTintList();

    void setSupportCheckMarkTintList(ColorStateList tint);

    PorterDuff.Mode getSupportCheckMarkTintMode();

    void setSupportCheckMarkTintMode(PorterDuff.Mode tintMode);

    // Generic entry point selected by an opcode.
    Object dispatch(int i, Object... objArr);
}

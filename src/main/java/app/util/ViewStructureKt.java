/*
 * Static helpers that forward class name, text, content description and dimensions straight to an
 * Android ViewStructure, one call each.
 */
package app.util;

import android.view.ViewStructure;

public class ViewStructureKt {
    public static void setClassName(ViewStructure viewStructure, String str) {
        viewStructure.setClassName(str);
    }

    public static void setText(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setText(charSequence);
    }

    public static void setContentDescription(ViewStructure viewStructure, CharSequence charSequence) {
        viewStructure.setContentDescription(charSequence);
    }

    /**
     * The six ints pass through in order as left, top, scrollX, scrollY, width and height, as
     * ViewStructure.setDimens defines them.
     */
    public static void setDimens(ViewStructure viewStructure, int i3, int i4, int i5, int i6, int i7, int i8) {
        viewStructure.setDimens(i3, i4, i5, i6, i7, i8);
    }
}

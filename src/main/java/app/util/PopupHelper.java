/*
 * Shows a PopupWindow as a drop-down anchored to a view, with x and y offsets and gravity. It
 * boxes the arguments into an array and unpacks them again inside one switch branch.
 */
package app.util;

import android.view.View;
import android.widget.PopupWindow;

public class PopupHelper {
    public static void showDropDown(PopupWindow popupWindow, View view, int i, int i2, int i3) {
        handle(74355, popupWindow, view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3));
    }

    public static Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
            case 1:
                ((PopupWindow) objArr[0]).showAsDropDown((View) objArr[1], ((Integer) objArr[2]).intValue(), ((Integer) objArr[3]).intValue(), ((Integer) objArr[4]).intValue());
                return null;
            default:
                return null;
        }
    }
}

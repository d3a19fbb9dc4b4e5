/*
 * Static bridge to the ViewGroup layout-mode getter and setter, chosen by an opcode reduced with a
 * runtime key. Case 2 sets the mode from params[1], and case 1 returns the current mode boxed.
 */
package app.util;

import android.view.ViewGroup;

public class ViewGroupLayoutModes {
    // Operation codes are reduced by a runtime key before selecting a case.
    public static Object dispatch(int method, Object... params) {
        switch (method % (0xc90034ea ^ DispatchKey.get())) {
            case 2:
                ((ViewGroup) params[0]).setLayoutMode((Integer) params[1]);
                return null;
            case 1:
                return Integer.valueOf(((ViewGroup) params[0]).getLayoutMode());
            default:
                return null;
        }
    }

    public static void setLayoutMode2(ViewGroup param, int param2) {
        dispatch(515169, param, param2);
    }

    public static int getLayoutMode(ViewGroup viewGroup) {
        // The unboxing cast throws NullPointerException if the reduced opcode matches no case and
        // dispatch returns null.
        return (int) dispatch(435503, viewGroup);
    }
}

/*
 * Static helpers that read and set the start/end margins and layout direction of a
 * ViewGroup.MarginLayoutParams by routing every call through one dispatcher. Each public wrapper
 * boxes its arguments into the varargs array, passes a fixed selector and unboxes the result. The
 * dispatcher casts element 0 to the layout params and, for setters, reads element 1 as a Number.
 */
package app.util;

import android.view.ViewGroup;

public class MarginLayoutParamsCompat {
    public static Object dispatchOp(int i, Object... objArr) {
        // The selector is taken modulo a value from SeedCipherState.seedKey(); remainders 1 to 4
        // are getters that box their result, 5 to 8 are void setters, and any other remainder
        // returns null.
        switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
            case 1:
                return Integer.valueOf(((ViewGroup.MarginLayoutParams) objArr[0]).getLayoutDirection());
            case 2:
                return Integer.valueOf(((ViewGroup.MarginLayoutParams) objArr[0]).getMarginEnd());
            case 3:
                return Integer.valueOf(((ViewGroup.MarginLayoutParams) objArr[0]).getMarginStart());
            case 4:
                return Boolean.valueOf(((ViewGroup.MarginLayoutParams) objArr[0]).isMarginRelative());
            case 5:
                ((ViewGroup.MarginLayoutParams) objArr[0]).resolveLayoutDirection(((Number) objArr[1]).intValue());
                return null;
            case 6:
                ((ViewGroup.MarginLayoutParams) objArr[0]).setLayoutDirection(((Number) objArr[1]).intValue());
                return null;
            case 7:
                ((ViewGroup.MarginLayoutParams) objArr[0]).setMarginEnd(((Number) objArr[1]).intValue());
                return null;
            case 8:
                ((ViewGroup.MarginLayoutParams) objArr[0]).setMarginStart(((Number) objArr[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    public static int getMarginEnd2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // The dispatcher result is unboxed directly, so if the selector misses the getter cases
        // the null result raises NullPointerException here.
        return ((Number) dispatchOp(355839, marginLayoutParams)).intValue();
    }

    public static void resolveLayoutDirection2(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        dispatchOp(467373, marginLayoutParams, Integer.valueOf(i));
    }

    public static int getMarginStart2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return ((Number) dispatchOp(435505, marginLayoutParams)).intValue();
    }

    public static boolean isMarginRelative2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Same unboxing rule as the int getters: a null result raises NullPointerException.
        return ((Boolean) dispatchOp(260243, marginLayoutParams)).booleanValue();
    }

    public static void setMarginStart2(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        dispatchOp(254936, marginLayoutParams, Integer.valueOf(i));
    }

    public static void setLayoutDirection2(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        // Setter wrappers ignore the dispatcher's null return; a selector that misses the setter
        // cases leaves the params unchanged.
        dispatchOp(424886, marginLayoutParams, Integer.valueOf(i));
    }

    public static void setMarginEnd2(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        dispatchOp(488619, marginLayoutParams, Integer.valueOf(i));
    }

    public static int getLayoutDirection2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return ((Number) dispatchOp(159331, marginLayoutParams)).intValue();
    }
}

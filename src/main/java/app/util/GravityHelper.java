/*
 * Static wrappers over android.view.Gravity that box their arguments into an Object array and pass
 * a fixed key to dispatchGravity. dispatchGravity unboxes the array for one of three overloads,
 * Gravity.apply in two forms or Gravity.applyDisplay, chosen by the key's remainder. Callers get
 * results only through the output Rect that the chosen Gravity call writes, because
 * dispatchGravity returns null in every case.
 */
package app.util;

import android.graphics.Rect;
import android.view.Gravity;

public class GravityHelper {
    // Picks the branch from the key taken modulo the runtime seed.
    public static Object dispatchGravity(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 1:
                Gravity.apply(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), (Rect) objArr[3], ((Integer) objArr[4]).intValue(), ((Integer) objArr[5]).intValue(), (Rect) objArr[6], ((Integer) objArr[7]).intValue());
                break;
            case 2:
                Gravity.apply(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), ((Integer) objArr[2]).intValue(), (Rect) objArr[3], (Rect) objArr[4], ((Integer) objArr[5]).intValue());
                break;
            case 3:
                Gravity.applyDisplay(((Integer) objArr[0]).intValue(), (Rect) objArr[1], (Rect) objArr[2], ((Integer) objArr[3]).intValue());
                break;
            // For any remainder other than 1, 2 or 3, no Gravity call is made and the output Rect
            // keeps its previous contents.
            default:
                return null;
        }
        return null;
    }

    public static void applyGravity(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        dispatchGravity(408949, i, i2, i3, rect, rect2, i4);
    }

    public static void applyGravityDisplay(int i, Rect rect, Rect rect2, int i2) {
        dispatchGravity(154022, i, rect, rect2, i2);
    }

    public static void applyGravityOffset(int i, int i2, int i3, Rect rect, int i4, int i5, Rect rect2, int i6) {
        dispatchGravity(345216, i, i2, i3, rect, i4, i5, rect2, i6);
    }
}

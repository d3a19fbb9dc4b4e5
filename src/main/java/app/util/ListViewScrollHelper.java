/*
 * Static wrappers that forward to ListView.canScrollList and ListView.scrollListBy through a
 * selector switch.
 */
package app.util;

import android.widget.ListView;

public class ListViewScrollHelper {
    public static Object dispatchCase(int i, Object... objArr) {
        // Stays null on the scroll case, whose result scrollBy ignores.
        Boolean result = null;
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 1:
                // A negative direction asks about scrolling up and a positive one about scrolling
                // down.
                result = ((ListView) objArr[0]).canScrollList((Integer) objArr[1]);
                break;
            case 2:
                ((ListView) objArr[0]).scrollListBy((Integer) objArr[1]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static boolean canScroll(ListView view, int direction) {
        return (Boolean) dispatchCase(408948, view, direction);
    }

    public static void scrollBy(ListView view, int offsetY) {
        dispatchCase(292107, view, offsetY);
    }
}

/*
 * Static wrappers around three ViewGroup calls: reading nested scroll axes, reading the
 * transition-group flag and setting it. Each wrapper passes a fixed code and its arguments to
 * dispatch, where a modulus derived from SeedCipherState.key() chooses the case. The wrappers box
 * their arguments and unbox the results.
 */
package app.util;

import android.view.ViewGroup;

public class ViewGroupCompat {
    public static Object dispatch(int i, Object... objArr) {
        boolean transitionGroup;
        int nestedScrollAxes;
        switch (i % (0xc90034ea ^ SeedCipherState.key())) {
            case 1:
                nestedScrollAxes = ((ViewGroup) objArr[0]).getNestedScrollAxes();
                return Integer.valueOf(nestedScrollAxes);
            case 2:
                transitionGroup = ((ViewGroup) objArr[0]).isTransitionGroup();
                return Boolean.valueOf(transitionGroup);
            case 3:
                ((ViewGroup) objArr[0]).setTransitionGroup(((Boolean) objArr[1]).booleanValue());
                return null;
            default:
                // The setter case and codes that match no case both return null.
                return null;
        }
    }

    public static int getNestedScrollAxes(ViewGroup viewGroup) {
        return ((Integer) dispatch(111532, viewGroup)).intValue();
    }

    public static boolean isTransitionGroup2(ViewGroup viewGroup) {
        return ((Boolean) dispatch(456748, viewGroup)).booleanValue();
    }

    public static void setTransitionGroup2(ViewGroup viewGroup, boolean z) {
        dispatch(180577, viewGroup, Boolean.valueOf(z));
    }
}

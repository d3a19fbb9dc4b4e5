/*
 * Sorts ViewPager children so that views whose layout params are not marked decor come before
 * decor views, and views of the same kind come in ascending order of their position field. compare
 * passes both views to a private dispatch method. That method reduces the selector by a
 * key-derived modulus, picks a branch, and returns null for selectors it does not match.
 * callDispatch exposes the same routing to outside callers.
 */
package app.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

/**
 * Orders {@link ViewPager} children: non-decor views before decor views, otherwise by position.
 */
public class DecorFirstViewComparator implements Comparator {

    private Object dispatch(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.key())) {
            case 698:
                View firstView = (View) args[0];
                View secondView = (View) args[1];
                // Both views must carry ViewPager.LayoutParams, or these casts throw
                // ClassCastException.
                ViewPager.LayoutParams firstLayoutParams = (ViewPager.LayoutParams) firstView.getLayoutParams();
                ViewPager.LayoutParams secondLayoutParams = (ViewPager.LayoutParams) secondView.getLayoutParams();
                // In a mixed pair the decor view always sorts later: a decor first view against a
                // non-decor second returns 1, and the reverse returns -1.
                if (firstLayoutParams.isDecor != secondLayoutParams.isDecor) {
                    return firstLayoutParams.isDecor ? 1 : -1;
                }
                // With equal decor flags, positions 3 and 1 give 2, so the second view sorts
                // first.
                return firstLayoutParams.position - secondLayoutParams.position;
            default:
                return null;
        }
    }

    @Override // java.util.Comparator
    public int compare(Object firstView, Object secondView) {
        return ((Integer) dispatch(144095, firstView, secondView)).intValue();
    }

    public Object callDispatch(int arg1, Object... arg2) {
        Object argsArray[] = arg2;
        return dispatch(arg1, argsArray);
    }
}

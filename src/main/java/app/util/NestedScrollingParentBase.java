/*
 * Declares the callbacks through which a parent view is asked to join, follow and end a nested
 * scroll or fling begun by a descendant, along with the axes it holds and a generic invoke entry
 * keyed by an int code.
 */
package app.util;

import android.view.View;

/** A view that takes part in the nested scrolling of its descendants. */
public interface NestedScrollingParentBase {
    boolean onStartNestedScroll(View child, View target, int axes);

    void onNestedScrollAccepted(View child, View target, int axes);

    void onStopNestedScroll(View target);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed);

    boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed);

    boolean onNestedPreFling(View target, float velocityX, float velocityY);

    int getNestedScrollAxes();

    Object invoke(int code, Object... args);
}

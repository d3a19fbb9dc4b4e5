/*
 * Declares a nested-scrolling child contract on top of NestedScrollingChildEx. It redeclares each
 * inherited method it overrides, in forms with and without a type argument, and adds one more
 * dispatchNestedScroll overload that takes a consumed array.
 */
package app.util;

public interface NestedScrollingChildCompat extends NestedScrollingChildEx {
    @Override
    Object dispatch(int key, Object... args);

    /**
     * Unlike the six- and five-argument overloads, this one returns void, so any outcome has to
     * come back through the offsetInWindow and consumed arrays.
     */
    void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type);

    @Override
    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow);

    @Override
    boolean dispatchNestedPreFling(float velocityX, float velocityY);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type);

    @Override
    boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow);

    @Override
    boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed);

    @Override
    boolean hasNestedScrollingParent(int type);

    @Override
    boolean hasNestedScrollingParent();

    @Override
    boolean startNestedScroll(int axes, int type);

    @Override
    boolean startNestedScroll(int axes);

    @Override
    void stopNestedScroll(int type);

    @Override
    void stopNestedScroll();

    @Override
    boolean isNestedScrollingEnabled();

    @Override
    void setNestedScrollingEnabled(boolean enabled);
}

/*
 * Orders items by the screen bounds that a BoundsProvider writes into reused rects. It compares
 * the top edge first, then the left edge, then the bottom edge, then the right edge. Top and
 * bottom always put smaller values first. Left and right follow the ascending flag, which, when
 * true, puts larger values first.
 */
package app.util;

import android.graphics.Rect;

import java.util.Comparator;

public class ViewBoundsComparator<T> implements Comparator<T> {

    public final boolean ascending;
    public final BoundsProvider<T> boundsProvider;
    /**
     * Both rects are overwritten by each comparison, so no Rect is allocated per call.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public ViewBoundsComparator(boolean ascending, BoundsProvider<T> boundsProvider) {
        this.ascending = ascending;
        this.boundsProvider = boundsProvider;
    }

    @SuppressWarnings("unchecked")
    private Object unused(int i, Object... p) {
        switch (i % (0xc90034ea ^ ConstantsHolder.getValue())) {
            case 698:
                T first = (T) p[0];
                T second = (T) p[1];
                Rect rect = this.firstBounds;
                Rect rect2 = this.secondBounds;
                this.boundsProvider.obtainBounds(first, rect);
                this.boundsProvider.obtainBounds(second, rect2);
                int top = rect.top;
                int otherTop = rect2.top;
                if (top < otherTop) {
                    return -1;
                }
                if (top > otherTop) {
                    return 1;
                }
                int left = rect.left;
                int otherLeft = rect2.left;
                if (left < otherLeft) {
                    // For example, with equal tops, left 5 against 20, and ascending true, this
                    // returns 1, so the first item sorts after the second.
                    return this.ascending ? 1 : -1;
                }
                if (left > otherLeft) {
                    return this.ascending ? -1 : 1;
                }
                int bottom = rect.bottom;
                int otherBottom = rect2.bottom;
                if (bottom < otherBottom) {
                    return -1;
                }
                if (bottom > otherBottom) {
                    return 1;
                }
                int right = rect.right;
                int otherRight = rect2.right;
                if (right < otherRight) {
                    return this.ascending ? 1 : -1;
                }
                if (right > otherRight) {
                    return this.ascending ? -1 : 1;
                }
                // Zero is returned only when all four edges match.
                return 0;
            default:
                return null;
        }
    }

    @Override
    public int compare(T first, T second) {
        return (Integer) unused(207827, first, second);
    }

    public Object dispatch(int i, Object... p) { return unused(i, p); }
}

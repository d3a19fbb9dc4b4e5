/*
 * Looks for child views of a container, seen through a LayoutMetrics adapter, whose position
 * relative to the container passes a BitwiseComparator test. Both public helpers go through
 * dispatchValue, whose branch depends on a runtime-derived modulus: one branch walks a range of
 * child indexes, the other tests a single view. Each test loads the container's and child's
 * left/top into the single shared comparator and sets its state to a flag before isMatch, so every
 * call overwrites that comparator.
 */
package app.util;

import android.view.View;

public class ViewScanner {
    public final LayoutMetrics adapter;
    public BitwiseComparator comparator;

    ViewScanner(LayoutMetrics adapter) {
        this.adapter = adapter;
        this.comparator = new BitwiseComparator();
    }

    private Object dispatchValue(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                // Walks children from start towards end; returns the first preferred match, else the last acceptable one.
                View result;
                int start = (Integer) args[0];
                int end = (Integer) args[1];
                int callA = (Integer) args[2];
                int callB = (Integer) args[3];
                int left = this.adapter.left();
                int top = this.adapter.top();
                // end is exclusive, and the walk runs upward or downward depending on which side
                // of start it lies.
                int step = end > start ? 1 : -1;
                View last = null;
                while (true) {
                    // Set before the break check, so the loop returns the latest fallback match,
                    // or null when start equals end or nothing matched.
                    result = last;
                    if (start == end) break;
                    View child = this.adapter.childAt(start);
                    int childLeft = this.adapter.leftOf(child);
                    int childTop = this.adapter.topOf(child);
                    this.comparator.valueA = left;
                    this.comparator.valueC = top;
                    this.comparator.valueB = childLeft;
                    this.comparator.valueD = childTop;
                    if (callA != 0) {
                        // Clearing then OR-ing makes state equal callA, so no flags from an
                        // earlier test carry over.
                        this.comparator.state = 0;
                        this.comparator.state |= callA;
                        boolean talkback = this.comparator.isMatch();
                        if (talkback)
                            return child;
                    }
                    if (callB != 0) {
                        this.comparator.state = 0;
                        this.comparator.state += callB;
                        boolean vertical = this.comparator.isMatch();
                        if (vertical)
                            last = child;
                    }
                    // Always moves one step towards end, so the loop stops exactly when start
                    // reaches end.
                    start += step;
                }
                return result;
            }
            case 2: {
                View view = (View) args[0];
                int vertical = (Integer) args[1];
                BitwiseComparator comparatorA = this.comparator;
                int viewLeft = this.adapter.left();
                int viewTop = this.adapter.top();
                int blockLeft = this.adapter.leftOf(view);
                int blockTop = this.adapter.topOf(view);
                comparatorA.valueA = viewLeft;
                comparatorA.valueC = viewTop;
                comparatorA.valueB = blockLeft;
                comparatorA.valueD = blockTop;
                boolean matched = false;
                // A zero flag skips the comparator and gives false.
                if (vertical != 0) {
                    BitwiseComparator comparatorB = this.comparator;
                    comparatorB.state = 0;
                    comparatorB.state |= vertical;
                    matched = comparatorB.isMatch();
                }
                return matched;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int id, Object... args) {
        return dispatchValue(id, args);
    }

    public View findViewAt(int x, int y, int talkback, int vertical) {
        // The four ints go in as args[0] to args[3]; a null from the default branch passes through
        // the View cast as null.
        return (View) dispatchValue(504546, Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf(talkback),
                Integer.valueOf(vertical));
    }

    public boolean matchesView(View view, int vertical) {
        return (Boolean) dispatchValue(196509, view, Integer.valueOf(vertical));
    }
}

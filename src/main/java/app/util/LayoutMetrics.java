package app.util;

import android.view.View;

/**
 * The bounds of a layout's parent and children along one axis, for checking which children lie
 * within the parent. The scanner reads them under short names (left/top for the parent's start
 * and end, leftOf/topOf for a child's start and end), which the defaults pass on.
 */
public interface LayoutMetrics {

    View getChildAt(int index);

    int getPaddingTop();

    int getAvailableHeight();

    int getDecoratedTopWithMargin(View view);

    int getDecoratedBottomWithMargin(View view);

    Object invoke(int code, Object... args);

    default View childAt(int index) {
        return getChildAt(index);
    }

    default int left() {
        return getPaddingTop();
    }

    default int top() {
        return getAvailableHeight();
    }

    default int leftOf(View view) {
        return getDecoratedTopWithMargin(view);
    }

    default int topOf(View view) {
        return getDecoratedBottomWithMargin(view);
    }
}

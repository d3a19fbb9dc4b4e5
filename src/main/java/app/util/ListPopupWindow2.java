package app.util;

import android.view.ViewTreeObserver;

/** A popup showing one menu, which follows the layout of its anchor while it is attached. */
public class ListPopupWindow2 {
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
}

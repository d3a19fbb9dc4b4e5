/*
 * Plain mutable record of a parent and child ViewGroup with depth, index and expanded and selected
 * flags; it has no behavior.
 */
package app.util;

import android.view.ViewGroup;

public class LayoutState {
    public ViewGroup parentView;
    public ViewGroup childView;
    public int depth;
    public boolean expanded;
    public boolean selected;
    public int index;
}

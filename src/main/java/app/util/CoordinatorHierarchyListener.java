/*
 * Forwards child-added and child-removed events to the listener stored on the wrapped
 * CoordinatorLayout. Both callbacks route through one switch-based handler keyed by an integer
 * selector. The branch that forwards a removal first runs the layout's onChildViewsChanged(2)
 * pass; the branch that forwards an addition does not. The selector is reduced modulo a value
 * computed at runtime, and a result matching neither case does nothing and returns null.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * Set once in the constructor; its mOnHierarchyChangeListener field is read on every event,
     * not cached.
     */
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        handle(114338, parent, child);
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        handle(278980, parent, child);
    }

    private Object handle(int selector, Object... args) {
        // the selector is reduced modulo a runtime key to one of the case labels
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 2807: {
                View parent = (View)args[0];
                View child = (View)args[1];
                ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
                // A null stored listener is allowed, and the event is then dropped.
                if (listener != null) {
                    listener.onChildViewAdded(parent, child);
                }

                return null;
            }
            case 2808: {
                View parent = (View)args[0];
                View child = (View)args[1];
                // The layout reacts to the removal before the stored listener is called, so that
                // listener sees the layout after this pass.
                this.layout.onChildViewsChanged(2);
                ViewGroup.OnHierarchyChangeListener listener = this.layout.mOnHierarchyChangeListener;
                if (listener != null) {
                    listener.onChildViewRemoved(parent, child);
                }

                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Outside entry to the same handler. A selector that reduces to no case label yields null.
     */
    public Object dispatch(int r, Object... p) {
        return handle(r, p);
    }

}

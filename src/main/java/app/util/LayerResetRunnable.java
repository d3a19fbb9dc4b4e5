/*
 * Runnable for a SlidingPaneLayout child. When run, it sets the child's layer type to 0, which is
 * View.LAYER_TYPE_NONE, and invalidates that child's region. It does this only if the view is
 * still a direct child of the layout. In every case it then removes itself from the layout's
 * mPostedRunnables.
 */
package app.util;

import android.view.View;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class LayerResetRunnable implements Runnable {
    public final SlidingPaneLayout layout;
    public final View view;

    public LayerResetRunnable(SlidingPaneLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    private Object resetLayerAndInvalidate(int opcode, Object... args) {
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        switch (selector) {
            case 3724:
                // A view that has been detached or moved to another parent is left untouched.
                if (this.view.getParent() == this.layout) {
                    this.view.setLayerType(0, null);
                    this.layout.invalidateChildRegion(this.view);
                }
                // Removal happens even when the view was skipped, so the layout never keeps a
                // stale entry for this runnable.
                this.layout.mPostedRunnables.remove(this);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
        resetLayerAndInvalidate(301140, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return resetLayerAndInvalidate(opcode, args);
    }
}

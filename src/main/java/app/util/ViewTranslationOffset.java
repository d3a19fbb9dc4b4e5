/*
 * Computes a view's vertical offset as its translationY minus the parent's height. Execute handles
 * that case and passes any other id to the superclass dispatch.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTranslationOffset extends ViewOffsetBase {
    public ViewTranslationOffset() {
        super(null);
    }

    @Override
    public float computeOffset(ViewGroup parent, View view) {
        return (float) execute(148693, parent, view);
    }

    private Object execute(int i, Object... os) {
        // In the default case, this remainder rather than the original id is what gets forwarded
        // to super.dispatchById.
        int i1 = i % (0xc90034ea ^ SeedCipherState.value());
        switch (i1) {
            case 5296: {
                ViewGroup group = (ViewGroup) os[0];
                // For a view with translationY 0 in a parent 500 pixels high, the result is -500.
                return ((View) os[1]).getTranslationY() - group.getHeight();
            }
            default: {
                return super.dispatchById(i1, os);
            }
        }
    }

    @Override
    public Object dispatchById(int i, Object... os) {
        return execute(i, os);
    }
}

/*
 * Removes a popup window's global layout listener once the view it watches leaves its window. On
 * detach, handle removes window.globalLayoutListener from window.treeObserver, swapping in the
 * view's current observer if the stored one is dead, then unregisters itself so it acts just once;
 * attaching does nothing.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

public class LayoutListenerDetacher implements View.OnAttachStateChangeListener {
    public final ListPopupWindow2 window;

    LayoutListenerDetacher(ListPopupWindow2 window) {
        this.window = window;
    }

    private Object handle(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.constant())) {
            case 3196: {
                View v = (View) args[0];
                break;
            }
            case 3197: {
                View v = (View) args[0];
                ViewTreeObserver observer = window.treeObserver;
                // With no stored observer there is nothing to remove, but the listener still
                // unregisters itself below.
                if (observer != null) {
                    // A dead observer cannot be used, so fetch the view's current one first
                    if (!observer.isAlive()) {
                        window.treeObserver = v.getViewTreeObserver();
                    }
                    window.treeObserver.removeGlobalOnLayoutListener(window.globalLayoutListener);
                }
                v.removeOnAttachStateChangeListener(this);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        handle(167837, v);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        handle(19130, v);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }
}

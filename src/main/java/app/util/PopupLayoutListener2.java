/*
 * Global layout listener for a holder of popups. On each layout pass it re-shows every popup while
 * the anchor view is still shown, or dismisses the holder once the anchor is gone. The check is
 * reached through dispatch, where the remainder of a fixed selector picks the branch; other
 * remainders do nothing.
 */
package app.util;

import android.view.View;
import android.view.ViewTreeObserver;

public class PopupLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeHolder holder;

    PopupLayoutListener2(ViewTreeHolder watcher) {
        this.holder = watcher;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        dispatch(438424);
    }

    private Object dispatch(int n, Object... objects) {
        Object rv = null;
        int flag = n % (0xc90034ea ^ SeedCipherState.mask());
        switch (flag) {
            case 2922:
                // re-show the open popups while the anchor is visible, otherwise dismiss them
                if (this.holder.isShowing() && this.holder.entries.size() > 0 && !this.holder.entries.get(0).popup.isModal()) {
                    View anchor = this.holder.anchor;
                    // A null anchor is handled like a hidden one and leads to dismissal.
                    if (anchor != null && anchor.isShown()) {
                        for (MenuSession entry : this.holder.entries) {
                            entry.popup.show();
                        }
                    } else {
                        this.holder.dismiss();
                    }
                }
                rv = null;
                break;
            default:
                rv = null;
                break;
        }
        return rv;
    }

    public Object dispatchOp(int n, Object... objects) {
        return dispatch(n, objects);
    }
}

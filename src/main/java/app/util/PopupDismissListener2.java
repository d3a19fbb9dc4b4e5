/*
 * On popup dismissal, removes the stored global layout listener from the owner's anchor view, so
 * the listener stops receiving layout callbacks after the popup closes. onDismiss sends a fixed
 * token through dispatch, and only remainder 2880 does the work; other remainders return null.
 */
package app.util;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public class PopupDismissListener2 implements PopupWindow.OnDismissListener {
    public final PopupOwner owner;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener2(PopupOwner owner, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.owner = owner;
        this.layoutListener = listener;
    }


    private Object dispatch(int a, Object... oArr) {
        int msg = a % (0xc90034ea ^ SeedCipherState.seedValue());
        switch (msg) {
            case 2880: {
                ViewTreeObserver vto = owner.anchorView.getViewTreeObserver();
                // The observer is null-checked before the listener is removed.
                if (vto != null) {
                    vto.removeGlobalOnLayoutListener(layoutListener);
                }
                return null;
            }
            default:
                return null;
        }
    }


    @Override
    public void onDismiss() {
        // Routes through dispatch with a fixed token and no arguments.
        dispatch(433071);
    }

    public Object invoke(int a, Object... oArr) {
        return dispatch(a, oArr);
    }
}

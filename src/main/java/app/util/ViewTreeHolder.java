package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/** The menus of a cascade that are open, anchored to one view whose layout they follow. */
public class ViewTreeHolder {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<MenuSession> entries = new ArrayList<>();
    public View anchor;
    public ViewTreeObserver treeObserver;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    /** Set while a menu is closed on purpose, so closing it does not close the whole cascade. */
    public boolean suppressed;

    public boolean isShowing() {
        return entries.size() > 0 && entries.get(0).popup.isShowing();
    }

    public void dismiss() {
        for (int i = entries.size() - 1; i >= 0; i--) {
            MenuSession entry = entries.get(i);
            if (entry.popup.isShowing()) {
                entry.popup.dismiss();
            }
        }
    }
}

package app.util;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

/**
 * The appcompat helper that shows a menu in a popup anchored to a view, as the overflow menu and
 * its dismiss listener use it: its dismiss step is open to them.
 */
public class DismissCallback extends MenuPopupHelper {

    public DismissCallback(Context context, MenuBuilder menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr) {
        super(context, menu, anchorView, overflowOnly, popupStyleAttr);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    // The keyed entry point; subclasses take the calls they handle.
    public Object dispatch(int code, Object... args) {
        return null;
    }
}

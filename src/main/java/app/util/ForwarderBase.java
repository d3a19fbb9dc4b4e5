package app.util;

import android.view.View;

/**
 * Forwards a drag that starts on a view to the popup that view opens. Subclasses say which popup
 * that is and what forwarding starts and stops with, and take the indexed calls through dispatch.
 */
public abstract class ForwarderBase {

    public final View src;

    public ForwarderBase(View src) {
        this.src = src;
    }

    public abstract PopupMenuHandle getPopup();

    public abstract boolean onForwardingStarted();

    /** Forwarding has ended: the popup, if it shows, goes away. */
    public boolean onForwardingStopped() {
        PopupMenuHandle popup = getPopup();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}

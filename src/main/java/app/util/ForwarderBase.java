package app.util;

import android.view.View;

/**
 * Forwards a drag that starts on a view to the popup that view opens. Subclasses say which popup
 * that is and what forwarding starts with, and take the indexed calls through dispatch.
 */
public abstract class ForwarderBase {

    public final View src;

    public ForwarderBase(View src) {
        this.src = src;
    }

    public abstract PopupMenuHandle getPopup();

    public abstract boolean onForwardingStarted();

    public Object dispatch(int code, Object... args) {
        return null;
    }
}

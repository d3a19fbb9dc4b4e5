package app.util;

import android.view.View;

/** Forwards a drag that starts on an anchor view to the popup list it opens. */
public abstract class PopupWrapperBase {
    public final View anchorView;

    public PopupWrapperBase(View anchorView) {
        this.anchorView = anchorView;
    }

    public abstract PopupDelegate getPopup();

    public Object invoke(int match, Object... args) {
        return null;
    }
}

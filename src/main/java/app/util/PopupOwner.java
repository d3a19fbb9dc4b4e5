package app.util;

import android.view.View;

/** The owner of a popup: the view the popup is anchored to. */
public class PopupOwner {
    public View anchorView;
}

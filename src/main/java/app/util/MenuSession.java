package app.util;

import android.widget.ListPopupWindow;

/** One open menu of a cascade: the popup that shows it, the menu and where it opened. */
public class MenuSession {
    public final ListPopupWindow popup;
    public final MenuBuilder menu;
    public final int position;

    public MenuSession(ListPopupWindow popup, MenuBuilder menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}

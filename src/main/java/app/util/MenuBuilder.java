package app.util;

import android.view.Menu;

/** A menu whose items can be performed and which can be closed together with the menus it opened. */
public interface MenuBuilder extends Menu, ActionMenu {
    MenuBuilder getRootMenu();

    void close(boolean allMenusAreClosing);
}

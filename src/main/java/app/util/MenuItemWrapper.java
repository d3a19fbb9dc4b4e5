package app.util;

import android.view.MenuItem;

/** Hands the listeners of a menu the items as the menu shows them. */
public class MenuItemWrapper {
    public MenuItem getMenuItemWrapper(MenuItem item) {
        return item;
    }
}

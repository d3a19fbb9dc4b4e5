package app.util;

import android.view.MenuItem;

/** Told when the pointer enters or leaves an item of a menu. */
public interface MenuItemHoverListener {
    void onItemHoverEnter(MenuBuilder menu, MenuItem item);

    void onItemHoverExit(MenuBuilder menu, MenuItem item);

    Object dispatchCall(int id, Object... args);
}

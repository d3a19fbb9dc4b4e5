/*
 * Receives menu events: a selected item, reported with a boolean result, and a change of menu
 * mode, plus a code-based dispatch entry.
 */
package app.util;

import android.view.MenuItem;

public interface MenuCallback2 {

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);

    void onMenuModeChange(MenuBuilder menu);

    Object dispatch(int num, Object... args);
}

/*
 * Callbacks for a menu item expanding or collapsing, plus a keyed dispatch.
 */
package app.util;

import android.view.MenuItem;

@Deprecated
public interface MenuItemActionListener {
    boolean onMenuItemActionExpand(MenuItem item);
    boolean onMenuItemActionCollapse(MenuItem item);
    Object dispatch(int key, Object... params);
}

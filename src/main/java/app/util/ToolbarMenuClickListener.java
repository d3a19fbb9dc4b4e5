/*
 * Routes a toolbar menu click first to the Toolbar's menu host helper. Only if the helper does not
 * consume the click does it go to the Toolbar's own OnMenuItemClickListener. The result reports
 * whether either one handled it.
 */
package app.util;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuClickListener implements MenuItemClickListener {
    public final Toolbar toolbar;

    public ToolbarMenuClickListener(Toolbar toolbar2) {
        this.toolbar = toolbar2;
    }

    private Object handle(int _switch_param, Object... args) {
        switch (_switch_param % (0xc90034ea ^ SeedCipherState.value())) {
            case 2972:
                MenuItem MENU_ITEM = (MenuItem) args[0];
                // The short-circuit order matters: if the helper returns true, the toolbar
                // listener is never called. A null listener counts as not handled.
                return this.toolbar.mMenuHostHelper.onMenuItemSelected(MENU_ITEM) || (this.toolbar.mOnMenuItemClickListener != null && this.toolbar.mOnMenuItemClickListener.onMenuItemClick(MENU_ITEM));
            default:
                return null;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem MENU_ITEM) {
        return ((Boolean) handle(427852, MENU_ITEM)).booleanValue();
    }

    @Override
    public Object dispatch(int _switch_param, Object... args) {
        return handle(_switch_param, args);
    }
}

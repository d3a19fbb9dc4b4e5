package app.util;

import android.view.MenuItem;

public class ExpandListenerDelegate implements MenuItem.OnActionExpandListener {
    public final MenuItemActionListener listener;

    public ExpandListenerDelegate(MenuItemActionListener menuItemActionListener) {
        this.listener = menuItemActionListener;
    }

    // The selector is reduced by a runtime key before it picks a case.
    private Object dispatch(int sel, Object... args) {
        Object res = null;
        switch (sel % (0xC90034EA ^ SeedCipherState.currentValue())) {
            case 2970: {
                MenuItem menuItem = (MenuItem) args[0];
                res = this.listener.onMenuItemActionCollapse(menuItem);
                break;
            }
            case 2971: {
                MenuItem menuItem = (MenuItem) args[0];
                res = this.listener.onMenuItemActionExpand(menuItem);
                break;
            }
            default:
                break;
        }
        return res;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        Object ret = dispatch(512826, item);
        return ((Boolean) ret).booleanValue();
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        Object ret = dispatch(103880, item);
        return ((Boolean) ret).booleanValue();
    }

    public Object invoke(int sel, Object... args) {
        return dispatch(sel, args);
    }
}

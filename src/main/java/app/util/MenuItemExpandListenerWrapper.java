/*
 * Adapts a MenuItem.OnActionExpandListener so it receives converted menu items. Expand and
 * collapse each go through dispatchImpl. The matching case passes the platform item through
 * wrapper.getMenuItemWrapper before calling the stored listener. The listener's boolean reply is
 * returned unchanged, so it still decides whether the expand or collapse goes ahead.
 */
package app.util;

import android.view.MenuItem;

public class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemWrapper wrapper;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandListenerWrapper(MenuItemWrapper menuItemWrapperFactory, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.wrapper = menuItemWrapperFactory;
        this.listener = onActionExpandListener;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        return (Boolean) dispatchImpl(29526, item);
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return (Boolean) dispatchImpl(156989, item);
    }

    // Runs the body selected by methodId, reduced by a divisor taken from DispatchSeed.
    private Object dispatchImpl(int methodId, Object... args) {
        // The two cases differ only in which listener callback they call; a remainder matching
        // neither yields null.
        switch (methodId % (0xc90034ea ^ DispatchSeed.value())) {
            case 2971:
                MenuItem item2971 = (MenuItem) args[0];
                return this.listener.onMenuItemActionExpand(wrapper.getMenuItemWrapper(item2971));
            case 2970:
                MenuItem item2970 = (MenuItem) args[0];
                return this.listener.onMenuItemActionCollapse(wrapper.getMenuItemWrapper(item2970));
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}

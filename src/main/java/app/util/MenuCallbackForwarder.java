/*
 * Forwards menu presenter callbacks to the callback held by a MenuHost. It closes the root menu
 * when a submenu closes and records which submenu item was opened. Both callbacks route through
 * dispatchMenuEvent, chosen by remainder against a divisor computed at runtime.
 */
package app.util;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class MenuCallbackForwarder implements MenuPresenter.Callback {

    private Object dispatchMenuEvent(int i, Object... objArr) {
        switch (i % (-909957098 ^ ConstantsHolder.value())) {

            // Closing a submenu closes its whole root menu with false, and only then is the host's
            // callback, if any, told.
            case 2824:
                MenuBuilder menuBuilder = (MenuBuilder) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                if (menuBuilder instanceof SubMenuBuilder) {
                    menuBuilder.getRootMenu().close(false);
                }
                MenuPresenter.Callback menuCallback = this.host.getCallback();
                if (menuCallback != null) {
                    menuCallback.onCloseMenu(menuBuilder, booleanValue);
                    return null;
                }
                return null;
            // A menu other than the host's current menu is cast to SubMenuBuilder, and its item id
            // is stored in popupState; the cast throws for any other MenuBuilder. Opening the
            // current menu itself returns false without calling the host's callback.
            case 3005:
                MenuBuilder menuBuilder2 = (MenuBuilder) objArr[0];
                if (menuBuilder2 != MenuHost.currentMenu(this.host)) {
                    this.host.popupState = ((SubMenuBuilder) menuBuilder2).getItem().getItemId();
                } else {
                    menuBuilder2 = null;
                }
                if (menuBuilder2 == null) {
                    return false;
                }
                MenuPresenter.Callback menuCallback2 = this.host.getCallback();
                if (menuCallback2 != null) {
                    return Boolean.valueOf(menuCallback2.onOpenSubMenu(menuBuilder2));
                }
                return false;
            default:
                return null;
        }
    }

    public final MenuHost host;

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        dispatchMenuEvent(124977, menuBuilder, Boolean.valueOf(z));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menuBuilder) {
        // Unboxing needs the chosen case to return a Boolean; a remainder that falls to default
        // yields null and throws NullPointerException here.
        return ((Boolean) dispatchMenuEvent(194201, menuBuilder)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMenuEvent(i, objArr);
    }

    MenuCallbackForwarder(MenuHost menuHost) {
        this.host = menuHost;
    }
}

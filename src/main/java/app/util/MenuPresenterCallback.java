/*
 * Relays menu presenter events to a PopupState. Closing a menu closes it through the popup state,
 * and opening a submenu notifies the popup state's window callback. Both interface methods route
 * fixed selectors through dispatchImpl.
 */
package app.util;

import android.view.Window;

public final class MenuPresenterCallback implements MenuCallback {
    public final PopupState popupState;

    public MenuPresenterCallback(PopupState popupState) {
        this.popupState = popupState;
    }

    private Object dispatchImpl(int i, Object... args) {
        switch (i % (0xC90034EA ^ SeedCipherState.constantValue())) {
            case 2824:
                MenuBuilder menu = (MenuBuilder) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                // The menu is closed whatever value allMenusAreClosing has.
                this.popupState.closeMenu(menu);
                return null;
            case 3005:
                MenuBuilder subMenu = (MenuBuilder) args[0];
                Window.Callback windowCallback = this.popupState.windowCallback();
                if (windowCallback != null) {
                    windowCallback.onMenuOpened(108, subMenu);
                }
                // true is returned even when there is no window callback, so the submenu counts as
                // handled either way.
                return true;
            default:
                return null;
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        dispatchImpl(257752, menu, Boolean.valueOf(allMenusAreClosing));
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // The result is unboxed, so dispatchImpl must return a Boolean for this selector.
        return ((Boolean) dispatchImpl(491617, subMenu)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}

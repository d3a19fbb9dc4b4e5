/*
 * Menu callback that reports opened and closed menus to a PanelHost. Opening notifies the window
 * callback only for a root menu while the host has an action bar and is not dismissing. Closing
 * finds the panel through the root menu and toggles it. dispatch returns null for every opcode.
 */
package app.util;

import android.view.Window;

public final class OverflowMenuCallback implements MenuCallback {
//---------------------------------------------------------------------------------------
    public final PanelHost state;

    public OverflowMenuCallback(PanelHost state) {
        this.state = state;
    }
//---------------------------------------------------------------------------------------
    @Override
    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        // Only a top-level menu is its own root, so opening a submenu sends no notification. The
        // method returns true in every case.
        if (subMenu == subMenu.getRootMenu()) {
            if (state.hasActionBar) {
                Window.Callback cb = this.state.getCallback();
                if (cb != null && !this.state.dismissing) {
                    // 108 is the support action bar feature id
                    cb.onMenuOpened(108, subMenu);
                }
            }
        }

        return true;
    }
//---------------------------------------------------------------------------------------
    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        MenuBuilder parentMenu = menu.getRootMenu();
        final boolean isSubMenu = parentMenu != menu;
        // A submenu has no panel of its own, so the panel is looked up through its root menu.
        final PanelState panel = state.findPanelState(isSubMenu ? parentMenu : menu);
        if (panel != null) {
            if (isSubMenu) {
                // After the submenu panel closes, the panel is toggled with true whatever
                // allMenusAreClosing says. A root menu passes allMenusAreClosing through instead.
                state.closeSubMenuPanel(panel.featureId, panel, parentMenu);
                state.togglePanel(panel, true);
            } else {
                state.togglePanel(panel, allMenusAreClosing);
            }
        }
    }
//---------------------------------------------------------------------------------------

    @Override
    public Object dispatch(int opcode, Object... args) {
        return null;
    }

}

/*
 * Closes an open menu session and then, for an enabled item that has a submenu, asks the
 * ActionMenu to act on that item. run passes a fixed code to dispatchRun, whose switch works on
 * the remainder of that code modulo a seed-derived value.
 */
package app.util;

import android.view.MenuItem;

public class MenuItemClickTask implements Runnable {
    public final ActionMenu callback;
    public final MenuItem menuItem;
    public final MenuSession session;
    public final MenuHoverListener hoverListener;

    public MenuItemClickTask(MenuHoverListener menuHoverListener, MenuSession session, MenuItem item, ActionMenu actionMenu) {
        this.hoverListener = menuHoverListener;
        this.session = session;
        this.menuItem = item;
        this.callback = actionMenu;
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchRun(99322);
    }

    private Object dispatchRun(int i, Object... args) {
        switch (i % (0xc90034ea ^ SeedSource.currentSeed())) {
            case 3724:
                if (this.session != null) {
                    // The holder's suppressed flag is raised only while close(false) runs and
                    // cleared right after. hoverListener must therefore be non-null whenever
                    // session is.
                    this.hoverListener.holder.suppressed = true;
                    this.session.menu.close(false);
                    this.hoverListener.holder.suppressed = false;
                }
                if (this.menuItem.isEnabled() && this.menuItem.hasSubMenu()) {
                    // Skipped for disabled items and for items without a submenu.
                    this.callback.performItemAction(this.menuItem, 4);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }
}

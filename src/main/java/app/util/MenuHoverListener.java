/*
 * Reacts to hover over the items of menus tracked in a ViewTreeHolder. The 2937 branch clears
 * pending handler work, finds the hovered menu in holder.entries and posts a MenuItemClickTask for
 * the item and the following entry 200 ms later, tagged with the menu. The 2938 branch removes the
 * tasks tagged with that menu. Both hover callbacks reach dispatch under fixed ids.
 */
package app.util;

import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

/**
 * A {@link MenuItemHoverListener} that posts a delayed task for the hovered menu and cancels it on exit.
 */
public class MenuHoverListener implements MenuItemHoverListener {
    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    public final ViewTreeHolder holder;

    MenuHoverListener(ViewTreeHolder holder) {
        this.holder = holder;
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ ConstantsHolder.key())) {
            case 2937:
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];

                final Handler handler = holder.handler;
                // A null token removes every pending callback and message on this handler, not
                // just those for this menu, so an earlier hover's task cannot fire after a newer
                // hover.
                handler.removeCallbacksAndMessages(null);

                // Find the index of the hovered menu
                int currentIndex = -1;
                // Entries are matched by identity. If the menu is not among them, currentIndex
                // stays -1 and nothing is posted.
                for (int i = 0, size = holder.entries.size(); i < size; i++) {
                    if (menu == holder.entries.get(i).menu) {
                        currentIndex = i;
                        break;
                    }
                }

                if (currentIndex != -1) {
                    // The last entry has no follower, so nextItem is null there; for example, with
                    // three entries and the hover at index 2, 2 + 1 is not less than 3.
                    MenuSession nextItem = currentIndex + 1 < holder.entries.size() ? holder.entries.get(currentIndex + 1) : null;

                    // Using the menu as the token lets the 2938 branch cancel this task by menu;
                    // the task runs at the current uptime plus 200 ms.
                    handler.postAtTime(new MenuItemClickTask(this, nextItem, item, menu),
                            menu, SystemClock.uptimeMillis() + 200L);
                }
                break;
            case 2938:
                menu = (MenuBuilder) args[0];
                item = (MenuItem) args[1];

                // Removes only the work posted with this menu as token, leaving tasks for other
                // menus in place.
                holder.handler.removeCallbacksAndMessages(menu);
                break;
        }
        return null;
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, final MenuItem item) {
        dispatch(1 + 523414, menu, item);
    }

    @Override
    public void onItemHoverExit(MenuBuilder menu, final MenuItem item) {
        dispatch(1 + 225999, menu, item);
    }

}

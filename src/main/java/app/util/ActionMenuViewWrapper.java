/*
 * Adapts an ActionMenuView's menu-builder callbacks. Each interface method packs its arguments
 * into an array and passes a stage number to one private dispatcher. That dispatcher sends item
 * selection to the view's item-click listener and mode changes to the view's own menu-builder
 * callback.
 */
package app.util;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuView;

public class ActionMenuViewWrapper implements MenuCallback2 {
    public final ActionMenuView menuView;

    public ActionMenuViewWrapper(ActionMenuView menuView) {
        this.menuView = menuView;
    }

    /**
     * Picks a case from the stage modulo a divisor built from ConstantsHolder.selector(). A stage
     * that matches no case returns null.
     */
    private Object dispatch(int stage, Object[] args) {
        switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) {
            case 2974: {
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuItem item = (MenuItem) args[1];
                MenuItemClickListener listener = menuView.mOnMenuItemClickListener;
                // Returns false when no listener is set; otherwise returns the listener's own
                // answer.
                return listener != null && listener.onMenuItemClick(item) ? true : false;
            }
            case 2975: {
                MenuBuilder menu = (MenuBuilder) args[0];
                MenuCallback2 cb = menuView.mMenuBuilderCallback;
                if (cb != null) {
                    // Leaves the mode change unhandled when the view has no menu-builder callback.
                    cb.onMenuModeChange(menu);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return (boolean) dispatch(56084, new Object[] { menu, item });
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        dispatch(454410, new Object[] { menu });
    }

    @Override
    public Object route(int stage, Object... args) { return dispatch(stage, args); }
}

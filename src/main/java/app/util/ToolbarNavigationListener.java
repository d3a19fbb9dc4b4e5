/*
 * Click listener for a toolbar's navigation button that reports a home menu item to the owner's
 * window callback.
 */
package app.util;

import android.view.View;

public class ToolbarNavigationListener implements View.OnClickListener {
    public final ToolbarHost owner;
    public final HomeMenuItem homeItem;

    ToolbarNavigationListener(ToolbarHost owner) {
        this.owner = owner;
        // Built once, from the toolbar's context, with id android.R.id.home and the owner's title
        // as held at construction.
        this.homeItem = new HomeMenuItem(owner.mToolbar.getContext(), 0, android.R.id.home, 0, 0, owner.mTitle);
    }

    private Object handleClick(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                // The item is delivered only when a window callback is set and the owner's menu
                // has been prepared; otherwise the click is ignored.
                if(owner.mWindowCallback != null) {
                    if(owner.mMenuPrepared == true) {
                        owner.mWindowCallback.onMenuItemSelected(0, this.homeItem);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(523291, v);
    }

    public Object dispatch(int key, Object... args) {
        return handleClick(key, args);
    }
}

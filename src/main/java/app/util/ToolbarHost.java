package app.util;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar used as the window's action bar: its title, the window callback that menu selections go
 * to, and whether the options menu was prepared.
 */
public class ToolbarHost {
    public final Toolbar mToolbar;
    public CharSequence mTitle;
    public Window.Callback mWindowCallback;
    public boolean mMenuPrepared;

    public ToolbarHost(Toolbar toolbar) {
        this.mToolbar = toolbar;
        this.mTitle = toolbar.getTitle();
    }
}

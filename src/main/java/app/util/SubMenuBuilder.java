package app.util;

import android.view.SubMenu;

/** A menu opened from an item of another menu. */
public interface SubMenuBuilder extends MenuBuilder, SubMenu {
}

package app.util;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The menu item a toolbar's home button stands for.
 */
public class HomeMenuItem extends ActionMenuItem {

    public HomeMenuItem(Context context, int group, int id, int categoryOrder, int ordering, CharSequence title) {
        super(context, group, id, categoryOrder, ordering, title);
    }
}

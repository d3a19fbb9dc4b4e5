package app.util;

import android.view.MenuItem;

/**
 * A menu that performs the action of one of its items; flags tell how (for example, to keep the
 * menu open).
 */
public interface ActionMenu {

    boolean performItemAction(MenuItem item, int flags);
}

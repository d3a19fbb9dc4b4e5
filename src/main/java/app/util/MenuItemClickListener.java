package app.util;

import android.view.MenuItem;

public interface MenuItemClickListener {

	/**
	 * @param key
	 *            the dispatch key
	 * @param args
	 *            the packed arguments
	 * @return the result of dispatching
	 */
	Object dispatch(int key, Object... args);

	boolean onMenuItemClick(MenuItem item);
}

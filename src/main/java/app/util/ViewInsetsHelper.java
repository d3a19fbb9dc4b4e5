/*
 * Static helpers that read a view's root window insets as WindowInsetsCompat and get or set its
 * scroll indicators, all routed through one dispatcher by fixed selectors. The insets come back
 * null when the view reports none, as it does while not attached to a window. Selectors that match
 * no case return null.
 */
package app.util;

import android.view.View;
import android.view.WindowInsets;

public class ViewInsetsHelper {
	public static Object dispatch(int selector, Object... args) {
		Object result = null;
		switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
			case 1: {
				View view = (View) args[0];
				WindowInsets rootWindowInsets = view.getRootWindowInsets();
				if (rootWindowInsets == null) {
					result = null;
					break;
				}
				// With the view attached, the insets also take the root insets and the root view's bounds.
				WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(rootWindowInsets, view);
				result = insets;
				break;
			}
			case 2: {
				// The int flags are boxed here and unboxed again in getScrollIndicators.
				result = ((View) args[0]).getScrollIndicators();
				break;
			}
			case 3: {
				((View) args[0]).setScrollIndicators(((Integer) args[1]).intValue());
				break;
			}
			case 4: {
				((View) args[0]).setScrollIndicators(((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
				break;
			}
			default:
				return null;
		}

		return result;
	}

	public static int getScrollIndicators(View view) {
		return ((Integer) ViewInsetsHelper.dispatch(106222, new Object[]{view})).intValue();
	}

	public static void setScrollIndicators(View view, int n) {
		ViewInsetsHelper.dispatch(116845, new Object[]{view, n});
	}

	public static void setScrollIndicators(View view, int n, int n2) {
		ViewInsetsHelper.dispatch(10626, new Object[]{view, n, n2});
	}

	public static WindowInsetsCompat getWindowInsetsCompat(View view) {
		return (WindowInsetsCompat) ViewInsetsHelper.dispatch(313350, new Object[]{view});
	}
}

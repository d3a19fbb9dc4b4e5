/*
 * Static pass-throughs to two ViewConfiguration queries: scaled hover slop and menu shortcuts with
 * a keyboard.
 */
package app.util;

import android.view.ViewConfiguration;

public class ViewConfigCompat {
	public static int scaledHoverSlop(ViewConfiguration viewConfiguration) {
		return viewConfiguration.getScaledHoverSlop();
	}

	public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
		return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
	}
}

/*
 * Sets whether a chronometer view inside a RemoteViews counts down, through a numeric dispatch
 * that setCountDown feeds.
 */
package app.util;

import android.widget.RemoteViews;

public class ChronometerUpdater {
	public static Object dispatch(int op, Object... args) {
		switch (op % (0xc90034ea ^ SeedCipherState.value())) {
			case 1:
				((RemoteViews)args[0]).setChronometerCountDown((Integer)args[1], (Boolean)args[2]);
				return null;
		}
		return null;
	}
	public static void setCountDown(RemoteViews remoteViews, int viewId, boolean isCountDown) {
		dispatch(185886, remoteViews, viewId, isCountDown);
	}
}

/*
 * Reports whether the calling user is running unlocked. It asks the UserManager system service
 * obtained from the given Context.
 */
package app.util;

import android.content.Context;
import android.os.UserManager;

public class UserUnlockChecker {
	public static Object dispatch(int i, Object... p) {
		switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
			case 1: return ((Context) p[0]).getSystemService(UserManager.class).isUserUnlocked();
			default: return null;
		}
	}
	public static boolean isUnlocked(Context context) {
		return (Boolean) dispatch(270862, context);
	}
}

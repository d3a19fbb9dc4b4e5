/*
 * Static helpers read and set the launch bounds rectangle of an ActivityOptions through a shared
 * opcode dispatcher. Each public method casts the dispatcher's Object result back to its own
 * return type.
 */
package app.util;

import android.app.ActivityOptions;
import android.graphics.Rect;

public class LaunchBoundsHelper {
	// Selects the handler by the opcode modulo a key computed at runtime.
	private static Object dispatch(int item, Object... args) {
		Object result = null;

		label17: {
			switch(item % (0xc90034ea ^ SeedCipherState.getSeed())) {
			case 1:
				result = ((ActivityOptions)(args[0])).getLaunchBounds();
				break label17;
			case 2:
				result = ((ActivityOptions)(args[0])).setLaunchBounds((Rect)(args[1]));
				break label17;
			default:
				break;
			}

			// Reached only from the default case, since both handled cases leave the labeled block
			// before this assignment.
			result = null;
		}

		return result;
	}

	public static Rect getLaunchBounds2(ActivityOptions options) {
		return (Rect)dispatch(297417, options);
	}

	public static ActivityOptions setLaunchBounds2(ActivityOptions options, Rect bounds) {
		return (ActivityOptions)dispatch(31868, options, bounds);
	}
}

/*
 * Static helpers for an Activity's up navigation: fetching the parent intent, navigating up to an
 * intent, and asking whether up navigation should recreate the task. Each wrapper sends a code
 * with its arguments to dispatch, which picks the Activity call from the remainder.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityNavigationKt {
  public static Object dispatch(int i, Object... objArr) {
    // objArr[0] must be the Activity, and objArr[1] the target Intent for the two boolean calls;
    // boolean results come back boxed and are unboxed by the wrappers.
    switch (i % (0xc90034ea ^ SeedCipherState.constantSeed())) {
      case 1:
        return ((Activity) objArr[0]).getParentActivityIntent();
      case 2:
        return Boolean.valueOf(((Activity) objArr[0]).navigateUpTo((Intent) objArr[1]));
      case 3:
        return Boolean.valueOf(((Activity) objArr[0]).shouldUpRecreateTask((Intent) objArr[1]));
      default:
        return null;
    }
  }

  public static boolean shouldRecreateTaskUp(Activity activity, Intent intent) {
    return ((Boolean) dispatch(5313, activity, intent)).booleanValue();
  }

  public static boolean navigateUp(Activity activity, Intent intent) {
    return ((Boolean) dispatch(127467, activity, intent)).booleanValue();
  }

  public static Intent parentIntent(Activity activity) {
    return (Intent) dispatch(393015, activity);
  }
}

/*
 * Routes three Activity operations through one static dispatch method: finishing the task's
 * activities, starting an activity for a result, and starting an IntentSender for a result. Each
 * public wrapper boxes its primitive arguments and passes a fixed opcode. dispatch reduces that
 * opcode modulo a value built from SeedCipherState.currentSeed(), so the branch taken depends on
 * that seed. Any Throwable raised inside a branch is rethrown unchecked.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public class ActivityLauncher {
    public static Object dispatch(int opcode, Object... args) {
        // The modulus is 0xc90034ea XORed with the current seed. A selector that matches no case
        // falls through, does nothing and returns null.
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        Object obj = null;
        try {
            switch (selector) {
                case 1:
                    ((Activity) args[0]).finishAffinity();
                    break;
                case 2:
                    Activity activity = (Activity) args[0];
                    Intent intent = (Intent) args[1];
                    int requestCode = ((Integer) args[2]).intValue();
                    Bundle options = (Bundle) args[3];
                    try {
                        // Pending jobs run before the activity starts. Any Exception they throw is
                        // swallowed so that the launch still happens.
                        JobRunner.runPending();
                    } catch (Exception e) {
                    }
                    activity.startActivityForResult(intent, requestCode, options);
                    break;
                case 3:
                    ((Activity) args[0]).startIntentSenderForResult((IntentSender) args[1], ((Integer) args[2]).intValue(), (Intent) args[3], ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue(), ((Integer) args[6]).intValue(), (Bundle) args[7]);
                    break;
            }
            // obj is never assigned, so every branch returns null and the wrappers ignore it.
            return obj;
        } catch (Throwable th) {
            // Checked exceptions, such as the one startIntentSenderForResult declares, pass out
            // through rethrow without a throws clause.
            throw rethrow(th);
        }
    }

    public static void launchActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        dispatch(217753, activity, intent, Integer.valueOf(requestCode), options);
    }

    public static void launchIntentSenderForResult(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        dispatch(31869, activity, intent, Integer.valueOf(requestCode), fillInIntent, Integer.valueOf(flagsMask), Integer.valueOf(flagsValues), Integer.valueOf(extraFlags), options);
    }

    public static void finishAffinity(Activity activity) {
        dispatch(207130, activity);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}

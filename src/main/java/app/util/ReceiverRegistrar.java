/*
 * Gives receiver registration and foreground-service start one entry point. Both public methods
 * pass dispatch an operation code and positional arguments, and dispatch picks the branch from
 * that code modulo a value derived from SeedCipherState.currentValue(). The receiver branch casts
 * six arguments in a fixed order, so callers must keep that order.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public class ReceiverRegistrar {
    /**
     * Returns the sticky Intent that Context.registerReceiver yields, or null if none matched or
     * the code reaches no branch.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        Intent result = (Intent) dispatch(371771, context, receiver, filter, broadcastPermission, scheduler, flags);
        return result;
    }

    /**
     * Returns the started service's component as reported by Context.startForegroundService.
     */
    public static ComponentName startForegroundService(Context context, Intent intent) {
        ComponentName result = (ComponentName) dispatch(260241, context, intent);
        return result;
    }

    /**
     * Registers a receiver or starts a foreground service, chosen by the operation code. With
     * flag 4 set and no permission given, the receiver is registered under the permission
     * obtained for the context; otherwise only flag 1 is passed on.
     */
    public static Object dispatch(int code, Object... args) {
        // Codes that reach no branch return null without touching the context.
        switch (code % (0xc90034ea ^ SeedCipherState.currentValue())) {
            case 1: {
                Context context = (Context) args[0];
                BroadcastReceiver receiver = (BroadcastReceiver) args[1];
                IntentFilter filter = (IntentFilter) args[2];
                String permission = (String) args[3];
                Handler handler = (Handler) args[4];
                // Unboxes the boxed int; a missing or non-Integer value fails here.
                int flags = (int) args[5];

                // The permission comes from ReceiverPermissions.obtainAndCheckReceiverPermission.
                // The four-argument overload is used, so in this case no flags reach the platform.
                if ((4 & flags) != 0 && permission == null)
                    return context.registerReceiver(receiver, filter, ReceiverPermissions.obtainAndCheckReceiverPermission(context), handler);

                // Example: flags 5 with permission "p" register under "p" with flags 1. Flags 4
                // with a permission also fall through here and pass flags 0.
                return context.registerReceiver(receiver, filter, permission, handler, flags & 1);
            }

            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                return context.startForegroundService(intent);
            }

            default: return null;
        }
    }
}

/*
 * Builds the app's own per-package receiver permission name and throws a RuntimeException when the
 * running process lacks it, so the caller never goes on with a permission that is not granted.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ReceiverPermissions {
    private ReceiverPermissions() {
    }

    // The permission that keeps a dynamically registered receiver to this app's own broadcasts.
    public static String obtainAndCheckReceiverPermission(Context context) {
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        if (context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return permission;
    }
}

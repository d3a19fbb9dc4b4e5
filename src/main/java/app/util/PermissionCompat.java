package app.util;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks whether the user should be shown why the app needs a permission before it is requested. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}

package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * Context lookups that differ across Android versions: a permission check, a colour and the
 * no-backup files directory, handed on to ContextCompat.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}

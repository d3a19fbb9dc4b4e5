package app.util;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

/** Makes the intent that asks the system to request runtime permissions. */
public final class PermissionsIntentFactory {
    private PermissionsIntentFactory() {
    }

    public static Intent createIntent(String[] permissions) {
        return new Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions);
    }
}

package app.util;

import android.os.IInterface;

/**
 * Told whether the permissions of an app that is not used are revoked automatically.
 */
public interface PermissionRevocationListener extends IInterface {
}

package app.util;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads what the package manager knows of an installed package: the signatures it is signed with. */
public abstract class PackageAccessBase {

    public abstract Signature[] getSigningSignatures(PackageManager packageManager, String packageName);

    public Object dispatch(int label, Object... args) {
        return null;
    }
}

// Stand-in for the firebase-iid service starter (the version of that library this copy comes from
// is not served here): starts the app's own service for an action with the received intent.
// It answers -1 when the service started, 402 when the system refused to start it (a background
// start), and 404 when this package has no such service.
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;

public final class zzau {
    private static zzau instance;

    private zzau() {
    }

    public static synchronized zzau zzai() {
        if (instance == null) {
            instance = new zzau();
        }
        return instance;
    }

    public final int zzb(Context context, String action, Intent intent) {
        Intent target = new Intent(intent).setAction(action).setPackage(context.getPackageName());
        try {
            return context.startService(target) != null ? -1 : 404;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}

// Stand-in for the firebase-iid connection that hands a received intent on to the app's own
// service for an action (the version of that library this copy comes from is not served here):
// it starts that service of this package with the intent and then lets the broadcast go.
package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

final class zzi {
    private final Context zzag;
    private final String zzaq;

    zzi(Context context, String action) {
        this.zzag = context;
        this.zzaq = action;
    }

    final void zza(Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        try {
            Intent target = new Intent(intent).setAction(this.zzaq).setPackage(this.zzag.getPackageName());
            if (this.zzag.startService(target) == null) {
                Log.w("FirebaseInstanceId", "No service for " + this.zzaq);
            }
        } catch (RuntimeException e) {
            Log.w("FirebaseInstanceId", "Service not started for " + this.zzaq, e);
        } finally {
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }
}

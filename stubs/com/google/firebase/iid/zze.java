// Stand-in for the firebase-iid bind request (the version of that library this copy comes from is
// not served here): an intent handed to the app's own service, with the broadcast that waits for
// it to be handled.
package com.google.firebase.iid;

import android.content.BroadcastReceiver;
import android.content.Intent;

final class zze {
    final Intent intent;
    private final BroadcastReceiver.PendingResult zzaa;
    private boolean zzab;

    zze(Intent intent, BroadcastReceiver.PendingResult pendingResult) {
        this.intent = intent;
        this.zzaa = pendingResult;
    }

    /** Lets the waiting broadcast go, once. */
    final synchronized void finish() {
        if (!this.zzab) {
            this.zzab = true;
            if (this.zzaa != null) {
                this.zzaa.finish();
            }
        }
    }
}

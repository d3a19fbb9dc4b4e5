// Stand-in for the firebase-iid service base (the version of that library this copy comes from is
// not served here): a service of the app that handles the intents handed to it, on its own
// executor unless it handles one at once.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class zzc extends Service {
    final ExecutorService zzt = Executors.newSingleThreadExecutor();

    /** Handles the intent at once and answers true, or answers false to have zzd handle it. */
    public boolean zzc(Intent intent) {
        return false;
    }

    /** Handles the intent on the service's executor. */
    public abstract void zzd(Intent intent);

    @Override
    public void onDestroy() {
        this.zzt.shutdown();
        super.onDestroy();
    }
}

/*
 * Runs a Callable under the lax StrictMode thread policy, then restores the thread's previous
 * policy in finally, so the old policy returns even when the call throws.
 */
package com.google.android.gms.internal.flags;

import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class zze {
    public static <T> T zza(Callable<T> callable) throws Exception {
        StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
}

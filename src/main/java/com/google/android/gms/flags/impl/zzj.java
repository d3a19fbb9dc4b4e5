/*
 * Lazily creates and caches one SharedPreferences for the process. zza forwards to dispatch, which
 * under a lock on SharedPreferences.class builds zzw through a zzk Callable on first use. Later
 * calls return the cached instance. Exceptions are declared and propagate to the caller.
 */
package com.google.android.gms.flags.impl;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.SeedCipherState;

public final class zzj {
    public static SharedPreferences zzw;

    public static SharedPreferences zza(Context context) throws Exception {
        return (SharedPreferences) dispatch(249618, context);
    }

    // Routes the call id to its implementation.
    public static Object dispatch(int id, Object... args) throws Exception {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    // The lock lets only one thread create the instance. A later call with a
                    // different Context still gets the first instance. A null result leaves zzw
                    // null, so the next call tries again.
                    synchronized (SharedPreferences.class) {
                        if (zzw == null) {
                            zzw = (SharedPreferences) com.google.android.gms.internal.flags.zze.zza(new zzk(context));
                        }
                        return zzw;
                    }
                }
            default:
                return null;
        }
    }
}

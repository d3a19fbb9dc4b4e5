/*
 * Callable that opens a SharedPreferences file through the captured Context. call() runs the
 * private dispatch with a fixed id, and invoke runs it with any id. Only a remainder of 607 opens
 * the file; other ids return null.
 */
package com.google.android.gms.flags.impl;

import android.content.Context;

import java.util.concurrent.Callable;

import app.util.BinaryUtils;
import app.util.NumberSource;
import app.util.SeedCipherState;

public final class zzk implements Callable {
    public final Context val$context;

    public zzk(Context context) {
        val$context = context;
    }

    // Routes the call id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 607:
                {
                    Context context = val$context;
                    int seed = NumberSource.constant();
                    // Mode 0 is Context.MODE_PRIVATE. The file name comes from
                    // BinaryUtils.decodeString with key (seed | 0xffffd7a2) & (~seed | ~-10334).
                    // That key is seed XOR -10334, because -10334 is 0xffffd7a2, truncated to a
                    // short.
                    return context.getSharedPreferences(BinaryUtils.decodeString("",
                            (short) ((seed | 0xffffd7a2) & (~seed | ~-10334))), 0);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return (Object) dispatch(181181);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

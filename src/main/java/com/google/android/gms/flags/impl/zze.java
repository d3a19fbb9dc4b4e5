/*
 * Callable that reads one Integer from the stored SharedPreferences under the stored key,
 * returning the stored default when the key is absent. call() uses a fixed id and invoke accepts
 * any id. Only a remainder of 607 reaches the read; other ids give null.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import app.util.SeedCipherState;

public final class zze implements Callable {
    public final SharedPreferences zzo;
    public final String zzp;
    public final Integer zzr;

    public zze(SharedPreferences preferences, String key, Integer defaultValue) {
        zzo = preferences;
        zzp = key;
        zzr = defaultValue;
    }

    // Routes the call id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 607:
                // getInt takes a primitive default, so a null zzr throws NullPointerException when
                // unboxed.
                return zzo.getInt(zzp, zzr);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return (Object) dispatch(489219);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

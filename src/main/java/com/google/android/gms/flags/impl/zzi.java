/*
 * Callable that reads one String from the stored SharedPreferences under the stored key, returning
 * the stored default when the key is absent. call() uses a fixed id and invoke accepts any id.
 * Only a remainder of 607 reaches the read; other ids give null.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import app.util.SeedCipherState;

public final class zzi implements Callable {
    public final SharedPreferences zzo;
    public final String zzp;
    public final String zzt;

    public zzi(SharedPreferences preferences, String key, String defaultValue) {
        zzo = preferences;
        zzp = key;
        zzt = defaultValue;
    }

    // Routes the call id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 607:
                // getString takes an object default, so a null zzt is passed through and returned
                // for a missing key.
                return zzo.getString(zzp, zzt);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return (Object) dispatch(112138);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

/*
 * Callable that reads one Long from the stored SharedPreferences under the stored key, returning
 * the stored default when the key is absent. call() uses a fixed id and invoke accepts any id.
 * Only a remainder of 607 reaches the read; other ids give null.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import app.util.SeedCipherState;

public final class zzg implements Callable {
    public final SharedPreferences zzo;
    public final String zzp;
    public final Long zzs;

    public zzg(SharedPreferences preferences, String key, Long defaultValue) {
        zzo = preferences;
        zzp = key;
        zzs = defaultValue;
    }

    // Routes the call id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 607:
                // getLong takes a primitive default, so a null zzs throws NullPointerException
                // when unboxed.
                return zzo.getLong(zzp, zzs);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return (Object) dispatch(32473);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

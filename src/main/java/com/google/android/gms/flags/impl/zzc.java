/*
 * Callable that reads one Boolean from the stored SharedPreferences under the stored key,
 * returning the stored default when the key is absent. call() runs the private dispatch with a
 * fixed id. invoke runs it with any id, and only a remainder of 607 reaches the read.
 */
package com.google.android.gms.flags.impl;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

import app.util.SeedCipherState;

public final class zzc implements Callable {
    public final SharedPreferences zzo;
    public final String zzp;
    public final Boolean zzq;

    public zzc(SharedPreferences preferences, String key, Boolean defaultValue) {
        zzo = preferences;
        zzp = key;
        zzq = defaultValue;
    }

    // Routes the call id to its implementation.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xc90034ea ^ SeedCipherState.constant())) {
            case 607:
                // getBoolean takes a primitive default, so a null zzq throws NullPointerException
                // when unboxed.
                return zzo.getBoolean(zzp, zzq);
            default:
                return null;
        }
    }

    @Override
    public final Object call() {
        return (Object) dispatch(319267);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

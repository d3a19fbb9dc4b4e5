/*
 * Binder base in which asBinder, onTransact and dispatch all pass an integer key to eval, which
 * reduces it by a divisor taken from SeedCipherState. Keys that reduce to 2 or 534 throw
 * NoSuchMethodError, and all other keys yield null.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.util.SeedCipherState;

public class zzb extends Binder implements IInterface {
    private static zzd zzc;

    // Selects the operation from the call key modulo the runtime seed.
    private Object eval(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 2:
                {
                    ((Integer) os[0]).intValue();
                    Parcel parcel = (Parcel) os[1];
                    Parcel reply = (Parcel) os[2];
                    ((Integer) os[3]).intValue();
                    throw new NoSuchMethodError();
                }
            case 534:
                throw new NoSuchMethodError();
            default:
                return null;
        }
    }

    @Override
    public IBinder asBinder() {
        // Passes no arguments, so only a branch that ignores os can run here without an index
        // error.
        return (IBinder) eval(32400);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) {
        // The Boolean cast unboxes the result, so a null from eval's default branch raises
        // NullPointerException here.
        return (Boolean) eval(281485, i, parcel, reply, flags);
    }

    /**
     * Public route into eval with the caller's own key.
     */
    public Object dispatch(int i, Object... os) {
        return eval(i, os);
    }
}

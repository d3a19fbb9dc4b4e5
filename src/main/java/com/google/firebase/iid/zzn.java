/*
 * Holds a FirebaseInstanceId and four strings captured at construction. On each zzs call it runs
 * that instance's zza with the four strings in constructor order and returns its Task. Nothing
 * runs before zzs is called, and each call invokes zza again, since no result is kept here.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import app.util.SeedCipherState;

public final class zzn implements zzat {
    public final FirebaseInstanceId zzbb;
    public final String zzbc;
    public final String zzbd;
    public final String zzbe;
    public final String zzbf;

    public zzn(FirebaseInstanceId instanceId, String zzbc, String zzbd, String zzbe, String zzbf) {
        this.zzbb = instanceId;
        this.zzbc = zzbc;
        this.zzbd = zzbd;
        this.zzbe = zzbe;
        this.zzbf = zzbf;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 5118:
                return this.zzbb.zza(this.zzbc, this.zzbd, this.zzbe, this.zzbf);
        }
        return null;
    }

    @Override
    public final Task zzs() {
        return (Task) dispatchInternal(514974);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}

/*
 * Runnable that captures a zzr, a Bundle and a TaskCompletionSource, and when run passes the
 * bundle and completion source to that zzr's zza. This lets the request be handed to an executor
 * and performed on another thread, with the same three final objects on every run.
 */
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.util.SeedCipherState;

public final class zzt implements Runnable {
    public final zzr zzbr;
    public final Bundle zzbs;
    public final TaskCompletionSource zzbt;

    public zzt(zzr requestSender, Bundle bundle, TaskCompletionSource taskCompletionSource) {
        this.zzbr = requestSender;
        this.zzbs = bundle;
        this.zzbt = taskCompletionSource;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {
            case 3724:
                this.zzbr.zza(this.zzbs, this.zzbt);
        }
        return null;
    }

    @Override
    public final void run() {
        this.dispatchInternal(19657);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}

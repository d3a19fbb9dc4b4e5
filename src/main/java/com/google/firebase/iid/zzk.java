/*
 * Singleton ThreadFactory whose newThread routes through its dispatcher. The 2680 branch delegates
 * creation and naming to zzh.zza, so pools built in zzh get threads named there; any other
 * remainder returns null instead of a thread.
 */
package com.google.firebase.iid;

import java.util.concurrent.ThreadFactory;

import app.util.SeedCipherState;

public final class zzk
        implements ThreadFactory {
    public static final ThreadFactory zzan = new zzk();

    private zzk() {
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 2680:
                Runnable runnable = (Runnable) args[0];
                return zzh.zza(runnable);
        }
        return null;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return (Thread) dispatchInternal(103589, runnable);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}

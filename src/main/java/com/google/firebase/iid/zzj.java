/*
 * Singleton Executor with a private constructor and one static instance. Its execute passes the
 * task through its dispatcher, whose 1041 branch hands it to zzh.zzb to run on the calling thread.
 */
package com.google.firebase.iid;

import java.util.concurrent.Executor;

import app.util.SeedCipherState;

final class zzj
        implements Executor {
    static final Executor zzam = new zzj();

    private zzj() {
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 1041:
                zzh.zzb((Runnable) args[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatchInternal(59462, runnable);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}

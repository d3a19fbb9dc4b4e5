/*
 * Completes a deferred hand-off from zzg. It first checks whether a decoded tag is loggable at
 * DEBUG level (3), then fetches the zzc held by the zzg through zzg.zza. It passes the zze's
 * intent to that zzc's zzd method and finally finishes the zze. dispatch() does this only when the
 * given number lands on case 3724 modulo the mask-derived value.
 */
package com.google.firebase.iid;

import android.util.Log;

import app.util.BinaryUtils;
import app.util.ClassHashes;
import app.util.CryptoUtils;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;

public final class zzf implements Runnable {
    public final zzg zzad;
    public final zze zzac;

    public zzf(zzg binder, zze receiver) {
        this.zzad = binder;
        this.zzac = receiver;
    }

    private Object dispatch(int item, Object... params) {
        switch (item % (0xc90034ea ^ SeedCipherState.mask())) {
            case 3724: {
                int seed = SecureRandomSource2.next();
                if (Log.isLoggable(
                        BinaryUtils
                                .decodeString("",
                                        (short) (~3961 & seed | ~seed & 0xf79),
                                        (short) (SecureRandomSource2.next()
                                                ^ 0x69ab)),
                        3)) {
                    int logSeed = ClassHashes.next();
                    CryptoUtils.transformString("",
                            (short) ((logSeed | 0xffff8022)
                                    & (~logSeed | ~-32734)));
                }
                zzc delegate = zzg.zza(zzad);
                // The delegate handles the intent before finish() is called, so the receiver stays
                // open until zzd returns.
                delegate.zzd(zzac.intent);
                zzac.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        dispatch(502958);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }

}

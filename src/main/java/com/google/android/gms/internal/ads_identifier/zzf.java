/*
 * Turns an IBinder into a zze. A null binder gives null. A binder whose local interface already
 * implements zze is returned as is, and any other binder is wrapped in a zzg proxy. This happens
 * only when the key reduces to 1; other keys return null.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;

public abstract class zzf extends zzb implements zze {
    public static zze zza(IBinder binder) {
        return (zze) eval(488613, binder);
    }

    // Selects the operation from the call key modulo the runtime seed.
    public static Object eval(int i, Object... os) {
        switch (i % (0xc90034ea ^ SeedCipherState.current())) {
            case 1:
                {
                    IBinder binder = (IBinder) os[0];
                    zze service;
                    if (binder == null) {
                        service = null;
                    } else {
                        // queryLocalInterface returns the in-process object attached under that
                        // descriptor, or null for a remote binder.
                        IInterface local = binder.queryLocalInterface(NameDecoder.decode("",
                                (short) (SecureRandomSource2.next() ^ 0x3efe)));
                        // instanceof is false for null, so remote binders get the zzg wrapper.
                        service = local instanceof zze ? (zze) local : new zzg(binder);
                    }
                    return service;
                }
            default:
                return null;
        }
    }
}

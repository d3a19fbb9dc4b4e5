/*
 * Holds a binder and its descriptor string, returning the binder from asBinder so this wrapper can
 * be handed back through binder APIs.
 */
package com.google.android.gms.internal.phenotype;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    public final IBinder zza;
    private final String zzb;

    protected zza(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.zza;
    }
}

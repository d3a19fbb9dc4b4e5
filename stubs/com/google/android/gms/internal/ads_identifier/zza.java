// Stand-in for the binder proxy base of the Play services ads identifier library (not served
// here): writes the interface token and makes the call on the remote binder. A failed call
// comes back as an IllegalStateException.
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb;

    protected zza(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.zza;
    }

    protected final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.zzb);
        return data;
    }

    protected final Parcel transactAndReadException(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            this.zza.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
    }

    public Object dispatch(int method, Object... args) {
        return null;
    }
}

/*
 * Wraps an IBinder together with its interface descriptor so callers can build request parcels
 * that start with that descriptor and send them as binder transactions. zza() builds the request.
 * zzb then sends it and ignores the reply data, while zza(int, Parcel) hands the reply back to the
 * caller. Both transact methods recycle the request parcel in finally, so callers must not reuse
 * it after the call.
 */
package com.google.android.gms.internal.flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder zza;
    public final String zzb;

    protected zza(IBinder binder, String descriptor) {
        this.zza = binder;
        this.zzb = descriptor;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.zza;
    }

    public final Parcel zza() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.zzb);
        return obtain;
    }

    // Always transacts with code 1; the reply is only checked for an exception.
    public final void zzb(int code, Parcel src) {
        Parcel obtain = Parcel.obtain();
        try {
            this.zza.transact(1, src, obtain, 0);
            obtain.readException();
        } catch (RemoteException e) {
            throw sneakyThrow(e);
        } finally {
            src.recycle();
            obtain.recycle();
        }
    }

    /**
     * The caller owns the returned reply parcel and must recycle it; if transact or readException
     * throws a RuntimeException, the reply is recycled here before rethrowing.
     */
    public final Parcel zza(int code, Parcel src) {
        Parcel obtain = Parcel.obtain();
        try {
            try {
                this.zza.transact(code, src, obtain, 0);
                // readException rethrows any exception the remote side wrote into the reply, so a
                // normal return means the reply holds result data.
                obtain.readException();
            } catch (RuntimeException e) {
                obtain.recycle();
                throw e;
            }
        } catch (RemoteException e) {
            // sneakyThrow is typed to return RuntimeException only so it can follow a throw; the
            // RemoteException itself propagates unchanged and undeclared.
            throw sneakyThrow(e);
        } finally {
            src.recycle();
        }
        return obtain;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

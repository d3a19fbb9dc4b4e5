// Stand-in for the firebase-iid messenger wrapper (the version of that library this copy comes from
// is not served here): a Messenger that travels in a Parcel as its binder.
package com.google.firebase.iid;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class zzm implements Parcelable {
    public static final Parcelable.Creator CREATOR = new zzl();

    private final Messenger zzaj;

    public zzm(IBinder binder) {
        this.zzaj = new Messenger(binder);
    }

    public final void send(Message message) throws RemoteException {
        this.zzaj.send(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(this.zzaj.getBinder());
    }

    /** The class loader for extras that carry a zzm. */
    public static final class zza extends ClassLoader {
        public zza() {
            super(zzm.class.getClassLoader());
        }
    }
}

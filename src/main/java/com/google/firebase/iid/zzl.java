/*
 * Parcelable.Creator that rebuilds zzm from a parcel and makes typed zzm arrays, with both
 * interface methods routed through dispatchInternal by selector.
 */
package com.google.firebase.iid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.SeedCipherState;

final class zzl
        implements Parcelable.Creator {
    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (0xC90034EA ^ SeedCipherState.getSeedValue())) {

            case 784:
                Parcel parcel = (Parcel) args[0];

                // Consumes one binder from the parcel's current position; a null binder yields a
                // null result rather than a zzm wrapping nothing.
                Object object = parcel.readStrongBinder();
                zzm messenger = null;

                if (object != null) {
                    messenger = new zzm((IBinder) object);
                }
                return messenger;

            case 2667:
                Integer size = (Integer) args[0];
                // The int from newArray arrives boxed and unboxes here, and a negative value
                // throws NegativeArraySizeException.
                return new zzm[size];

        }
        return null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return dispatchInternal(388487, parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return (Object[]) dispatchInternal(61088, n);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}

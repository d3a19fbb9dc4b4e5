/*
 * Binder stub base. The constructor attaches the stub under a descriptor so that
 * queryLocalInterface returns it in-process. asBinder, onTransact and the zaa hook all go through
 * eval, which picks a branch from the key reduced by a divisor taken from SeedCipherState. The
 * transaction branch gives codes above the user range to Binder first. For other codes it checks
 * the interface token and then calls the zaa hook. Any Throwable leaving eval is thrown again
 * unwrapped by rethrow.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.util.SeedCipherState;

public class zaa extends Binder implements IInterface {
    private static zac zaa;

    protected zaa(String s) {
        // Registers this object and descriptor s with the Binder, so queryLocalInterface(s)
        // returns this.
        attachInterface(this, s);
    }

    // Selects the operation from the call key modulo the runtime seed.
    private Object eval(int i, Object... os) {
        try {
            // Defaults to this, so a branch that sets nothing, such as 534, returns the stub
            // itself.
            Object o = this;
            switch (i % (0xc90034ea ^ SeedCipherState.current())) {
                case 1:
                    {
                        ((Integer) os[0]).intValue();
                        Parcel parcel = (Parcel) os[1];
                        Parcel reply = (Parcel) os[2];
                        ((Integer) os[3]).intValue();
                        // The base hook handles no code and reports false.
                        o = false;
                        break;
                    }
                case 6:
                    {
                        int code = (Integer) os[0];
                        Parcel parcel = (Parcel) os[1];
                        Parcel reply = (Parcel) os[2];
                        int flags = (Integer) os[3];
                        boolean onTransact;
                        // Codes above the user range go to the framework first.
                        if (code > 16777215) {
                            onTransact = super.onTransact(code, parcel, reply, flags);
                        } else {
                            // enforceInterface throws SecurityException when the caller's token
                            // differs from this descriptor.
                            parcel.enforceInterface(getInterfaceDescriptor());
                            onTransact = false;
                        }
                        // Only codes that the framework did not handle reach the zaa hook.
                        o = onTransact ? true : zaa(code, parcel, reply, flags);
                        break;
                    }
                case 534:
                    break;
                default:
                    return null;
            }
            return o;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables up unchanged rather than wrapping them.
            throw rethrow(thrown);
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) eval(361682);
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) {
        return (Boolean) eval(180580, i, parcel, reply, flags);
    }

    protected boolean zaa(int i, Parcel parcel, Parcel reply, int flags) {
        return (Boolean) eval(265551, i, parcel, reply, flags);
    }

    public Object dispatch(int i, Object... os) {
        return eval(i, os);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased. The RuntimeException return type lets callers
        // write throw rethrow(x).
        throw (T) thrown;
    }
}

/*
 * Forwards a ResultCallback3's calls to a binder in another process. onSuccess sends transaction
 * code 1 with no arguments, and onError sends code 2 with the status. Each call builds a fresh
 * Parcel, sends it one-way and recycles it; dispatch sends nothing and returns null.
 */
package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;

/** Sends a ResultCallback3's calls one-way to a callback in another process (ResultCallbackStub). */
public class ResultCallbackProxy2 implements ResultCallback3 {
    public final IBinder remote;

    public ResultCallbackProxy2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSuccess() {
        // Code 1 carries only the interface token; the callee learns the outcome from the code
        // alone.
        transact(1, null);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        transact(2, errorStatus);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return null;
    }

    // The interface token is the descriptor the remote binder names itself with.
    private void transact(int code, ErrorStatus status) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(remote.getInterfaceDescriptor());
            // Only the error call has a payload, so the status is written after the token only for
            // code 2.
            if (code == 2) {
                ParcelHelper3.writeTyped(data, status, 0);
            }
            // FLAG_ONEWAY returns without waiting for the callee, which is why no reply parcel is
            // passed.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            BufferCodec.sneakyThrow(e);
        } finally {
            // Recycling in finally returns the parcel to the pool even when the transaction
            // throws.
            data.recycle();
        }
    }
}

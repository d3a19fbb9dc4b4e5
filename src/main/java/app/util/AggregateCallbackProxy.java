package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.AggregateDataResponse;

/**
 * The caller's side of a remote aggregate callback: each call is written to a parcel and sent
 * one-way to the remote binder (transaction 1 for success, 2 for an error).
 */
public class AggregateCallbackProxy implements AggregateDataListener {

    // The interface's descriptor is one of the app's hidden strings, as in AggregateCallbackStub
    private static final String DESCRIPTOR = "";

    public final IBinder remote;

    public AggregateCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onSuccess(AggregateDataResponse response) {
        transact(1, response);
    }

    @Override
    public void onError(ErrorStatus status) {
        transact(2, status);
    }

    private void transact(int code, android.os.Parcelable value) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            if (value != null) {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }
}

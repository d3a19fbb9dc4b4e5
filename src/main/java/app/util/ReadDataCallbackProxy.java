package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataResponse;

/**
 * The proxy of a remote {@link ReadDataCallback}: each call goes one-way to the remote binder
 * (onSuccess as transaction 1, onError as 2), under the stub's interface descriptor (a hidden
 * name, so "").
 */
public class ReadDataCallbackProxy implements ReadDataCallback {
    public final IBinder binder;

    public ReadDataCallbackProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onSuccess(ReadDataResponse response) {
        send(1, response);
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        send(2, errorStatus);
    }

    private void send(int code, android.os.Parcelable value) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("");
            if (value != null) {
                data.writeInt(1);
                value.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}

package app.util;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The proxy of a remote {@link CallbackStub}: onSuccess goes one-way to the remote binder as
 * transaction 1, under the stub's interface descriptor (a hidden name, so "").
 */
public class ServiceProxy implements ServiceInterface {
    public final IBinder binder;

    public ServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void onSuccess() {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("");
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }
}

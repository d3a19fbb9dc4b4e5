package app.util;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesResponse;

/**
 * The binder callback through which the health data service answers a request for changes.
 */
public interface ChangesCallback extends IInterface {
    void onSuccess(GetChangesResponse response) throws RemoteException;

    void onError(ErrorStatus error) throws RemoteException;

    default Object dispatch(int selector, Object... args) {
        return null;
    }
}

package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataResponse;

/**
 * The binder callback of a read-data request: the response, or the error that stopped it.
 */
public interface ReadDataCallback extends IInterface {
    void onSuccess(ReadDataResponse response);

    void onError(ErrorStatus errorStatus);
}

package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.AggregateDataResponse;

/**
 * The binder interface the Health Connect service answers an aggregate request on: the
 * aggregated data, or the error that stopped the request.
 */
public interface AggregateDataListener extends IInterface {

    void onSuccess(AggregateDataResponse response);

    void onError(ErrorStatus status);

    Object dispatch(int code, Object... args);
}

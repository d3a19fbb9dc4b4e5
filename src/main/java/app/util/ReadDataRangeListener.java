package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.ReadDataRangeResponse;

/**
 * The binder callback of a read-data-range request: the response, or the error that stopped it.
 */
public interface ReadDataRangeListener extends IInterface {
    void onSuccess(ReadDataRangeResponse response);

    void onError(ErrorStatus errorStatus);

    Object dispatch(int opcode, Object... args);
}

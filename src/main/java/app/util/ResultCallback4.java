package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.response.GetChangesTokenResponse;

/**
 * The binder callback of a changes-token request: the token response, or the error that stopped it.
 */
public interface ResultCallback4 extends IInterface {
    void onSuccess(GetChangesTokenResponse response);

    void onError(ErrorStatus errorStatus);

    default Object invoke(int index, Object... args) {
        return null;
    }
}

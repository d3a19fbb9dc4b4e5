package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;

/**
 * A binder callback told only whether its request succeeded or why it failed.
 */
public interface ResponseCallback2 extends IInterface {
    void onSuccess();

    void onError(ErrorStatus errorStatus);

    Object callDispatch(int i, Object... objArr);
}

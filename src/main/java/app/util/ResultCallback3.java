package app.util;

import android.os.IInterface;

import androidx.health.platform.client.error.ErrorStatus;

/**
 * A binder callback told only whether its request succeeded or why it failed.
 */
public interface ResultCallback3 extends IInterface {
    void onSuccess();

    void onError(ErrorStatus errorStatus);

    Object dispatch(int method, Object... args);
}

package app.util;

import android.os.Binder;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.response.InsertDataResponse;

import java.util.List;

/**
 * The binder through which the health data service answers a request: with an error, or with the
 * result of the request (each subclass answers one kind of request and takes its result).
 */
public abstract class CallbackBase extends Binder {

    public abstract void onError(ErrorStatus errorStatus);

    public void onSuccess(InsertDataResponse insertDataResponse) {
    }

    public void onSuccess(List<Permission> permissions) {
    }

    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

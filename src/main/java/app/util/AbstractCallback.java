package app.util;

import androidx.health.platform.client.service.IReadDataRangeCallback;

/**
 * The binder stub that the Health Connect service answers a read-data-range request on:
 * it unpacks the service's transaction and calls onSuccess or onError.
 */
public abstract class AbstractCallback extends IReadDataRangeCallback.Stub {

    public AbstractCallback() {
        super();
    }
}

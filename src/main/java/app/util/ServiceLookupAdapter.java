/*
 * Routes getService and execute through dispatch with fixed ids, choosing a case by the id modulo
 * a SeedCipherState-derived value. One case wraps an IBinder with
 * IHealthDataService.Stub.asInterface and another returns a service's getApiVersion. Unmatched ids
 * return null.
 */
package app.util;

import android.os.IBinder;

import androidx.health.platform.client.service.IHealthDataService;

import lombok.SneakyThrows;

public final class ServiceLookupAdapter implements ServiceProvider, Transformer {
    /**
     * Both shared instances behave identically.
     */
    public static final ServiceLookupAdapter serviceLookup = new ServiceLookupAdapter();
    public static final ServiceLookupAdapter versionQuery = new ServiceLookupAdapter();

    @Override
    @SneakyThrows
    public Object dispatch(int i2, Object... objArr) {
        switch (i2 % (SeedCipherState.modulus() ^ 0xc90034ea)) {
            case 1872:
                return IHealthDataService.Stub.asInterface((IBinder) objArr[0]);
            case 1036:
                return ((IHealthDataService) objArr[0]).getApiVersion();
            default:
                return null;
        }
    }

    @Override
    public Object execute(Object obj) {
        return dispatch(250653, obj);
    }

    @Override
    public Object getService(IBinder iBinder) {
        return dispatch(177135, iBinder);
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}

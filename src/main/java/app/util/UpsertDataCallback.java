/*
 * Runs a stored UpsertDataRequest against a HealthDataClient when execute is called with a
 * callback and a future, choosing between two upsert paths by mode.
 */
package app.util;

import androidx.health.platform.client.request.UpsertDataRequest;

import com.google.common.util.concurrent.SettableFuture;

public final class UpsertDataCallback implements FutureExecutor {
    public final int mode;
    
    private void runUpsert(Object result, SettableFuture future) {
        // Mode 0 uses upsertPrimary; any other value, including a negative one, uses
        // upsertSecondary.
        switch (mode) {
            case 0:
                {
                    HealthDataClient.upsertPrimary(handler, request, ((ResultCallback2)result), future);
                }
                break;
            default:
                {
                    HealthDataClient.upsertSecondary(handler, request, ((ResultCallback2)result), future);
                }
                break;
        }
    }
    
    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ SeedCipherState.value())) {
            case 1040:
                // The first execute argument, named request there, arrives here as result and is
                // cast to ResultCallback2, while the stored field request is what gets upserted.
                runUpsert(args[0], ((SettableFuture)args[1]));
                break;
        }
        return null;
    }
    
    public final HealthDataClient handler;
    
    public final UpsertDataRequest request;
    
    @Override
    public final void execute(Object request, SettableFuture future) {
        dispatchInternal(208169, request, future);
    }
    
    @Override()
    public Object dispatch(int strangeLoop, Object... strangeLooper) {
        return this.dispatchInternal(strangeLoop, strangeLooper);
    }
    
    public UpsertDataCallback(HealthDataClient handler, UpsertDataRequest request, int mode) {
        super();
        this.mode = mode;
        this.handler = handler;
        this.request = request;
    }
}

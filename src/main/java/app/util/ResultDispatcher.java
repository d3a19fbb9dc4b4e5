/*
 * Holds a mode, a HealthDataClient and a listener set, and on execute hands a callback and future
 * to the client. Mode 0 routes to deliverSuccess, and any other mode routes to deliverFailure.
 */
package app.util;

import com.google.common.util.concurrent.SettableFuture;

import java.util.Set;

public final class ResultDispatcher implements FutureExecutor {
    public final int mode;
    public final HealthDataClient handler;
    public final Set listeners;

    @Override
    public final void execute(Object callback, SettableFuture future) {
        handle(80705, callback, future);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ResultDispatcher(HealthDataClient handler, Set listeners, int i) {
        this.mode = i;
        this.handler = handler;
        this.listeners = listeners;
    }

    // Runs the operation selected by the code, reduced modulo a seed-derived value.
    private Object handle(int code, Object... args) {
        switch (code % (SeedCipherState.seed() ^ 0xC90034EA)) {
            case 1040:
                Object callback = args[0];
                // The callback is cast to ResultCallback2 only inside the branches, so a callback
                // of another type fails there with ClassCastException.
                SettableFuture future = (SettableFuture) args[1];
                // The mode is fixed at construction, so one instance always takes the same branch;
                // values such as 1 or -1 both choose deliverFailure.
                switch (this.mode) {
                    case 0:
                        HealthDataClient.deliverSuccess(this.handler, this.listeners, (ResultCallback2) callback, future);
                        return null;
                    default:
                        HealthDataClient.deliverFailure(this.handler, this.listeners, (ResultCallback2) callback, future);
                        return null;
                }
            default:
                return null;
        }
    }
}

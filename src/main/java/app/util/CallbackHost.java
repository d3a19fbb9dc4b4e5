package app.util;

import java.util.ArrayDeque;

/**
 * Holds the registered callbacks; a callback added here stays until the Cancellable returned for it
 * is cancelled.
 */
public final class CallbackHost {
    public final ArrayDeque<CancellableRegistry> callbacks = new ArrayDeque<>();

    public Cancellable addCancellableCallback(CancellableRegistry callback) {
        this.callbacks.add(callback);
        Cancellable registration = new Cancellable() {
            @Override
            public void cancel() {
                CallbackHost.this.callbacks.remove(callback);
                callback.removeCancellable(this);
            }
        };
        callback.addCancellable(registration);
        return registration;
    }
}

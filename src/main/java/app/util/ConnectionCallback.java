package app.util;

import android.os.IBinder;

/**
 * An operation queued for a bound service: execute gets the service's binder once it is bound; a
 * failure to bind or call reaches setException.
 */
public interface ConnectionCallback {
    void execute(IBinder binder);

    void setException(Throwable exception);

    ConnectionCallback trackExecution(ExecutionTracker tracker);

    ConnectionSettings getConnectionConfiguration();

    Object dispatch(int selector, Object... args);
}

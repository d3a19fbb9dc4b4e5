package app.util;

import android.os.IBinder;

/**
 * An operation queued for a bound service: once the service is bound, execute() gets its binder;
 * a failure reaches setException. This base does nothing with either (it only keeps the
 * connection bound, as the API version check uses it); subclasses do the work.
 */
public class BinderCallbackBase implements ConnectionCallback {

    public final ConnectionSettings mConnectionConfiguration;

    public BinderCallbackBase(ConnectionSettings connectionConfiguration) {
        this.mConnectionConfiguration = connectionConfiguration;
    }

    public void execute(IBinder binder) {
    }

    public void setException(Throwable exception) {
    }

    public ConnectionCallback trackExecution(ExecutionTracker tracker) {
        return this;
    }

    public ConnectionSettings getConnectionConfiguration() {
        return mConnectionConfiguration;
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}

package app.util;

import android.os.IBinder;
import android.os.IInterface;

import androidx.health.platform.client.impl.ipc.ApiVersionException;

import com.google.common.util.concurrent.SettableFuture;

/**
 * The client of a remote service: its operations are queued on the connection manager, run once
 * the service is bound (getService turns the binder into the service's interface), and their
 * results set on futures. mCurrentVersion is the service's API version once known (-1 before).
 */
public abstract class BinderResolver<S extends IInterface> {

    /** Queues the operations that wait for the service's connection. */
    public interface OperationScheduler {
        void scheduleForExecution(ConnectionCallback operation);
    }

    public final ConnectionSettings mConnectionConfiguration;
    public final OperationScheduler mConnectionManager;
    public final ServiceProvider<S> mServiceGetter;
    public volatile int mCurrentVersion = -1;

    public BinderResolver(ConnectionSettings connectionConfiguration, OperationScheduler connectionManager,
            ServiceProvider<S> serviceGetter) {
        this.mConnectionConfiguration = connectionConfiguration;
        this.mConnectionManager = connectionManager;
        this.mServiceGetter = serviceGetter;
    }

    public S getService(IBinder binder) {
        return mServiceGetter.getService(binder);
    }

    // The queued operation that runs the given one on the bound service and sets its future
    public ConnectionCallback createQueueOperation(FutureExecutor operation, SettableFuture future) {
        return new ServiceBinderCallback(this, mConnectionConfiguration, operation, future);
    }

    public Exception getApiVersionCheckFailureException(int currentVersion, int minApiVersion) {
        return new ApiVersionException(currentVersion, minApiVersion);
    }

    @SuppressWarnings("unchecked")
    public static void executePrimary(Transformer operation, IInterface service, SettableFuture future) {
        future.set(operation.execute(service));
    }

    @SuppressWarnings("unchecked")
    public static void executeSecondary(Transformer operation, IInterface service, SettableFuture future) {
        future.set(operation.execute(service));
    }

    @SuppressWarnings("unchecked")
    public static void executeFallback(Transformer operation, IInterface service, SettableFuture future) {
        future.set(operation.execute(service));
    }
}

/*
 * Bridges a binder connection to a SettableFuture: every public entry point funnels into handle,
 * which reduces the message id by a modulus computed at runtime and switches on the remainder. One
 * branch resolves a service from an IBinder and hands it, with the shared future, to the executor.
 * Another fails the future with a Throwable, and a third registers the future with an
 * ExecutionTracker and returns this callback. Any other remainder goes to the base class.
 */
package app.util;

import android.os.IBinder;

import com.google.common.util.concurrent.SettableFuture;

public class ServiceBinderCallback
        extends BinderCallbackBase {
    public final FutureExecutor executor;
    public final BinderResolver binderResolver;
    /**
     * Shared by every branch. Only the failure branch completes it directly; the executor branch
     * passes it on.
     */
    public final SettableFuture future;

    public ServiceBinderCallback(BinderResolver binderResolver, ConnectionSettings connectionSettings, FutureExecutor futureExecutor, SettableFuture settableFuture) {
        super(connectionSettings);
        this.binderResolver = binderResolver;
        this.executor = futureExecutor;
        this.future = settableFuture;
    }

    private Object handle(int msgId, Object... args) {
        int key = msgId % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            case 4428: {
                ExecutionTracker executionTracker0 = (ExecutionTracker) args[0];
                executionTracker0.track(this.future);
                return this;
            }
            case 1039: {
                IBinder iBinder0 = (IBinder) args[0];
                // The service is resolved before execute is called, so a failure inside getService
                // happens before the executor ever sees the future.
                this.executor.execute(this.binderResolver.getService(iBinder0), this.future);
                return null;
            }
            case 3919: {
                Throwable throwable0 = (Throwable) args[0];
                // Guava's setException returns false if the future is already done; that result is
                // discarded here.
                this.future.setException(throwable0);
                return null;
            }
            // Forwards the reduced key rather than the original msgId, so the base class switches
            // on the remainder.
            default:
                // Unknown keys are handled by the base class
                return super.dispatch(key, args);
        }
    }

    @Override
    public Object dispatch(int msgId, Object... args) {
        return this.handle(msgId, args);
    }

    @Override
    public void execute(IBinder iBinder) {
        this.handle(48838, iBinder);
    }

    @Override
    public void setException(Throwable throwable) {
        this.handle(211048, throwable);
    }

    @Override
    public ConnectionCallback trackExecution(ExecutionTracker executionTracker) {
        return (ConnectionCallback) this.handle(62849, executionTracker);
    }
}

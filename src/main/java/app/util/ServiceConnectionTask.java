/*
 * Connection callback that, once a binder arrives, resolves it to a service through
 * serviceManager, runs the transformer on that service and stores the Integer result as the
 * target's current version. Every interface method and dispatch go through taskDispatch, whose
 * switch is keyed by the opcode modulo a divisor from SeedCipherState. Its cases update the
 * target's version, return the target's connection configuration, accept an error argument, or
 * return this task itself.
 */
package app.util;

import android.os.IBinder;
import android.os.IInterface;

public class ServiceConnectionTask implements ConnectionCallback {

    public final BinderResolver target;
    public final Transformer transformer;
    public final ServiceProvider serviceManager;

    ServiceConnectionTask(BinderResolver binderResolver, Transformer transformer, ServiceProvider serviceProvider) {
        this.target = binderResolver;
        this.transformer = transformer;
        this.serviceManager = serviceProvider;
    }

    @Override
    public ConnectionCallback trackExecution(ExecutionTracker executionTracker) {
        return (ConnectionCallback) taskDispatch(142514, executionTracker);
    }

    @Override
    public ConnectionSettings getConnectionConfiguration() {
        return (ConnectionSettings) taskDispatch(335903);
    }

    @Override
    public void execute(IBinder iBinder) {
        taskDispatch(447163, iBinder);
    }

    @Override
    public void setException(Throwable th) {
        taskDispatch(78273, th);
    }

    // Selects the connection operation from the opcode.
    private Object taskDispatch(int n, Object... args) {
        Object object = null;
        switch (n % (0xc90034ea ^ SeedCipherState.getKey())) {
            // Remainders with no matching case return null.
            default: {
                return object;
            }
            case 1039: {
                IBinder iBinder = (IBinder) args[0];
                // The transformer's result must be an Integer or null; any other type throws
                // ClassCastException before the field is written.
                this.target.mCurrentVersion = (Integer) this.transformer.execute((IInterface) this.serviceManager.getService(iBinder));
                return object;
            }
            case 1310: {
                return this.target.mConnectionConfiguration;
            }
            case 3919: {
                Throwable error = (Throwable) args[0];
                return object;
            }
            // This case falls through to the end of the switch, so it returns this task.
            case 4428: {
                ExecutionTracker executionTracker = (ExecutionTracker) args[0];
            }
        }
        object = this;
        return object;
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return taskDispatch(n, args);
    }
}

/*
 * Runnable that, when run, asks its CancellationManager to execute pending actions by way of an
 * integer-selected dispatcher.
 */
package app.util;

public class ExecPendingRunnable implements Runnable {
    public final CancellationManager manager;

    ExecPendingRunnable(CancellationManager cancellationManager) {
        this.manager = cancellationManager;
    }

    private Object dispatchOp(int i, Object... objArr) {
        switch (i % (0xc90034EA ^ SeedCipherState.seedKey())) {
            // Passes true to execPendingActions; a selector whose remainder is not 3724 makes run
            // a no-op.
            case 3724:
                this.manager.execPendingActions(true);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        dispatchOp(173676);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchOp(i, objArr);
    }
}

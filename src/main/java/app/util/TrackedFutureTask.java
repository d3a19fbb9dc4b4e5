/*
 * FutureTask that keeps a weak reference to the Runnable it wraps. getRunnable returns that
 * Runnable while it is still reachable elsewhere, and null once it has been collected.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class TrackedFutureTask<V> extends FutureTask<V> {
    private final WeakReference<Callable<V>> callableRef = new WeakReference<>(null);
    public final WeakReference<Runnable> runnableRef;

    public Object dispatchCommand(int i, Object... objArr) {
        return handleCommand(i, objArr);
    }

    public TrackedFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        this.runnableRef = new WeakReference<>(runnable);
    }

    public Runnable getRunnable() {
        return (Runnable) handleCommand(196508, new Object[0]);
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        // Only remainder 1 reads the reference; any other remainder yields null, the same as a
        // cleared reference.
        return i % (ConstantsHolder.getConstant() ^ 0xc90034ea) != 1 ? null : this.runnableRef.get();
    }
}

/*
 * Binds a transformer and an operation selector. When executed with a binder interface and a
 * settable future, it hands the transformer, interface and future to one of three resolver
 * routines chosen by the selector. The future is passed through unchanged, so completing it is
 * left to the chosen routine.
 */
package app.util;

import android.os.IInterface;

import com.google.common.util.concurrent.SettableFuture;

public final class FutureCallbackRunner implements FutureExecutor {
    public final int operation;
    public final Transformer target;

    public FutureCallbackRunner(Transformer transformer, int i) {
        this.operation = i;
        this.target = transformer;
    }

    // Routes a call by its key, reduced modulo a runtime value.
    private Object dispatchImpl(int i, Object[] objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 1040:
                // Element 0 is the interface and element 1 the future, matching the order in which
                // execute boxes them.
                Object obj = objArr[0];
                SettableFuture settableFuture = (SettableFuture) objArr[1];
                switch (this.operation) {
                    case 0:
                        // The cast to IInterface happens inside each branch, so a non-binder
                        // object fails there with ClassCastException.
                        BinderResolver.executePrimary(this.target, (IInterface) obj, settableFuture);
                        break;
                    case 1:
                        BinderResolver.executeSecondary(this.target, (IInterface) obj, settableFuture);
                        break;
                    // Any selector other than 0 or 1, including a negative one, falls through to
                    // the fallback routine.
                    default:
                        BinderResolver.executeFallback(this.target, (IInterface) obj, settableFuture);
                        break;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void execute(Object obj, SettableFuture settableFuture) {
        dispatchImpl(261279, new Object[]{obj, settableFuture});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}

package app.util;

import com.google.common.util.concurrent.SettableFuture;

/**
 * Work whose result completes a future: ActionRunnable runs it and sets the future
 * with its result, or with the failure it threw.
 */
public abstract class FutureSetter {

    public abstract Object compute() throws Exception;

    public static void completeFuture(FutureSetter setter, SettableFuture future) {
        try {
            future.set(setter.compute());
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}

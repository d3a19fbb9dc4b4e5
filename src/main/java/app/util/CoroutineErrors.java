package app.util;

/**
 * Handles an exception that a coroutine did not catch: the context's exception handler takes it
 * when it has one, else the current thread's uncaught exception handler.
 */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void handleCoroutineException(CgmCommandItem context, Throwable exception) {
        ProviderSpi handler = context.get(ProviderSpi.Key);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}

package app.util;

import java.util.concurrent.Executor;

/**
 * Makes the call adapters that hand a call's callbacks to an executor; a null executor leaves
 * calls as they are.
 */
public class AdapterFactory {

    public final Executor callbackExecutor;

    public AdapterFactory(Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}

package app.util;

/**
 * The binder through which the health data service answers a request that has no result: with
 * success or with an error (see CallbackBase).
 */
public abstract class FutureCallbackBase extends CallbackBase {

    public abstract void onSuccess();
}

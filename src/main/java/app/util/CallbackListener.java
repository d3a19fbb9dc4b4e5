package app.util;

/**
 * Tells one registered callback of a change, for a {@link CallbackRegistry}.
 */
public abstract class CallbackListener<C, T, A> {
    public abstract void onNotifyCallback(C callback, T sender, int arg, A arg2);
}

/*
 * Keeps a list of distinct callbacks and has one CallbackListener deliver each notification to
 * every callback in the list.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps callbacks and tells each of them of a change through its notifier.
 */
public class CallbackRegistry<C, T, A> {
    private final List<C> callbacks = new ArrayList<>();
    private final CallbackListener<C, T, A> notifier;

    public CallbackRegistry(CallbackListener<C, T, A> notifier) {
        this.notifier = notifier;
    }

    /**
     * A duplicate is ignored, so a callback is told only once per notification.
     */
    public synchronized void add(C callback) {
        if (!this.callbacks.contains(callback)) {
            this.callbacks.add(callback);
        }
    }

    public synchronized void notifyCallbacks(T sender, int arg, A arg2) {
        // The loop runs over a snapshot, so a callback that adds another on the same thread during
        // notification (the lock is reentrant) does not disturb it.
        for (C callback : new ArrayList<>(this.callbacks)) {
            this.notifier.onNotifyCallback(callback, sender, arg, arg2);
        }
    }
}

/*
 * Deferred task that runs applyState on the key's target with its binding's mView, but only while
 * the registry's pending set still contains the key.
 */
package app.util;

public class ApplyStateRunnable implements Runnable {

    public final RequestRegistry registry;

    public final RequestKey key;

    public ApplyStateRunnable(RequestRegistry registry, RequestKey key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public void run() {
        if (registry.pending.contains(key))
            key.getTarget().applyState(key.getBinding().mView);
    }

}

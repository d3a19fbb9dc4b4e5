/*
 * Ties a CancellableRegistry callback to a host lifecycle. The callback is registered with the
 * owner on start, its handle is cancelled on stop, and everything is torn down on destroy or an
 * explicit cancel. The object adds itself as a lifecycle observer in its constructor, and cancel
 * and onStateChanged both go through one keyed switch.
 */
package app.util;

public class LifecycleCancellableObserver implements StateChangeListener2, Cancellable {

    public final CallbackHost lifecycleOwner;
    public final HostLifecycle lifecycle;
    public final CancellableRegistry callback;
    /**
     * Handle from the latest registration; null before the first start and after teardown.
     */
    public Cancellable cancellable;

    public LifecycleCancellableObserver(CallbackHost owner, HostLifecycle lifecycle, CancellableRegistry callback) {
        this.lifecycleOwner = owner;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.addObserver(this);
    }

    private Object handleEvent(int key, Object... args) {
        switch (key % (0xc90034ea ^ SeedCipherState.key())) {
            // Teardown: stops observing, detaches from the callback registry, then cancels and
            // clears any live handle, so a second run finds the handle already null.
            case 624:
                lifecycle.removeObserver(this);
                callback.removeCancellable(this);
                if (cancellable != null) {
                    cancellable.cancel();
                    cancellable = null;
                }
                break;

            case 3129:
                LifecycleHost source = (LifecycleHost) args[0];
                LifecycleEvent event = (LifecycleEvent) args[1];
                if (event == LifecycleEvent.ON_START) {
                    this.cancellable = lifecycleOwner.addCancellableCallback(callback);
                    break;
                }
                if (event == LifecycleEvent.ON_STOP) {
                    // The handle is cancelled but kept, unlike in teardown; the next start
                    // overwrites it.
                    if (cancellable != null) {
                        cancellable.cancel();
                    }
                    break;
                }
                if (event == LifecycleEvent.ON_DESTROY) {
                    cancel();
                }
                break;

            default:
                return null;
        }
        return null;
    }

    @Override
    public void cancel() { handleEvent(228997); }

    @Override
    public void onStateChanged(LifecycleHost source, LifecycleEvent event) { handleEvent(8440, source, event); }


    @Override
    public Object dispatch(int key, Object... args) {
        return handleEvent(key, args);
    }
}

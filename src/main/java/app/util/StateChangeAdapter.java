/*
 * Adapts lifecycle state-change callbacks. Each event goes through a selector-based handler, which
 * passes the stored controller and listener, together with the event's host and event, to
 * LifecycleController.forwardStateChange.
 */
package app.util;

public final class StateChangeAdapter implements StateChangeListener2 {
    private Object handle(int i, Object... objArr) {
        // The divisor is computed at run time from ConstantsHolder.value(); other selectors do
        // nothing.
        switch (i % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3129:
                LifecycleHost lifecycleHost = (LifecycleHost) objArr[0];
                LifecycleEvent lifecycleEvent = (LifecycleEvent) objArr[1];
                LifecycleController lifecycleController = this.host;
                LifecycleListener lifecycle = this.listener;
                LifecycleController.forwardStateChange(lifecycleController, lifecycle, lifecycleHost, lifecycleEvent);
                return null;
            default:
                return null;
        }
    }

    /**
     * Both fields are set once in the constructor and read when an event is forwarded.
     */
    public final LifecycleController host;
    public final LifecycleListener listener;

    @Override
    public final void onStateChanged(LifecycleHost host, LifecycleEvent event) {
        handle(34995, host, event);
    }

    public StateChangeAdapter(LifecycleController hostsVar, LifecycleListener event) {
        this.host = hostsVar;
        this.listener = event;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Callers must supply a host and an event, in that order, for the forwarding case.
        return handle(i, objArr);
    }
}

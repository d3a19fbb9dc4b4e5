package app.util;

/** Hands the lifecycle events of a host on to a listener. */
public class LifecycleController {
    public static void forwardStateChange(LifecycleController controller, LifecycleListener listener,
            LifecycleHost host, LifecycleEvent event) {
        listener.onStateChanged(host, event);
    }
}

package app.util;

/** Told of the lifecycle events a controller hands on. */
public interface LifecycleListener {
    void onStateChanged(LifecycleHost host, LifecycleEvent event);
}

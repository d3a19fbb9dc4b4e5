/*
 * Callback given a lifecycle host and event, plus an opcode dispatcher.
 */
package app.util;

public interface StateChangeListener2 extends StateObserver {
    void onStateChanged(LifecycleHost lifecycleHost, LifecycleEvent eventName);

    Object dispatch(int opcode, Object... args);
}

/*
 * Gives every LifecycleHandler callback an empty default body, so implementers override only the
 * events they need; invoke stays abstract and must still be implemented.
 */
package app.util;

public interface LifecycleCallbacks extends LifecycleHandler {

    @Override
    default void onCreate(LifecycleHost host) {
    }

    @Override
    default void onDestroy(LifecycleHost host) {
    }

    @Override
    default void onPause(LifecycleHost host) {
    }

    @Override
    default void onResume(LifecycleHost host) {
    }

    @Override
    default void onStart(LifecycleHost host) {
    }

    @Override
    default void onStop(LifecycleHost host) {
    }

    @Override
    Object invoke(int match, Object... args);
}

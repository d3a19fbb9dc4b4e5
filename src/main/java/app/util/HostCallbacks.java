package app.util;

/**
 * What a fragment host hands its fragments: back presses, activity results and its lifecycle.
 */
public interface HostCallbacks {

    BackPressedDispatcher getOnBackPressedDispatcher();

    ResultRegistry getActivityResultRegistry();

    LifecycleRegistry getLifecycle();
}

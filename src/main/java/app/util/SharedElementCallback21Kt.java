package app.util;

import android.app.SharedElementCallback;

/**
 * Platform calls of the shared element callbacks.
 */
public final class SharedElementCallback21Kt {

    private SharedElementCallback21Kt() {
    }

    public static void notifySharedElementsReady(SharedElementCallback.OnSharedElementsReadyListener listener) {
        listener.onSharedElementsReady();
    }
}

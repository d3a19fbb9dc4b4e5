/*
 * Adapts the platform SharedElementCallback.OnSharedElementsReadyListener to ReadyCallback. When
 * shared elements are ready, the wrapped listener is notified through SharedElementCallback21Kt;
 * the interface method and dispatch reach the same private switch.
 */
package app.util;

import android.app.SharedElementCallback;

public final class SharedElementsReadyWrapper implements ReadyCallback {
    public final SharedElementCallback.OnSharedElementsReadyListener listener;

    public SharedElementsReadyWrapper(SharedElementCallback.OnSharedElementsReadyListener onSharedElementsReadyListener) {
        this.listener = onSharedElementsReadyListener;
    }

    @Override
    public final void onSharedElementsReady() {
        handle(518277);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.mask())) {
            case 3110:
                // The stored listener is passed on without a null check in this class.
                SharedElementCallback21Kt.notifySharedElementsReady(this.listener);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

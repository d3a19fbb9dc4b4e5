package app.util;

/**
 * Told when the shared elements of a transition are ready.
 */
public interface ReadyCallback {
    void onSharedElementsReady();

    Object dispatch(int i, Object... objArr);
}

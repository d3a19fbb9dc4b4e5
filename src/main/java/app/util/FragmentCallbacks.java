package app.util;

/**
 * Told when a fragment is attached to a fragment manager.
 */
public interface FragmentCallbacks {

    void onAttachFragment(CancellationManager fragmentManager, CancelSignal fragment);
}

package app.util;

import androidx.fragment.app.Fragment;

/**
 * An operation on a fragment's view within its container: the fragment, its container's id, the
 * visibility it ends with, and whether it was cancelled.
 */
public interface FragmentHolder {

    Fragment getFragment();

    int getContainerId();

    Visibility2 getVisibility();

    Visibility2 getState();

    void cancel();

    /** The animation or transition started with this signal is over. */
    void completeSpecialEffect(NotificationCallback signal);
}

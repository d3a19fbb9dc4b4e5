package app.util;

import androidx.fragment.app.FragmentManager;

/**
 * A fragment back stack listener that also takes the app's indexed calls.
 */
public interface BackStackListener extends FragmentManager.OnBackStackChangedListener {
    Object invoke(int key, Object... args);
}

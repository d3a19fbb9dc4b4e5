package app.util;

import androidx.savedstate.SavedStateRegistry;

/**
 * Gives the state to be saved, as a bundle, when its owner's state is saved.
 */
public interface BundleStateProvider extends SavedStateRegistry.SavedStateProvider {
}

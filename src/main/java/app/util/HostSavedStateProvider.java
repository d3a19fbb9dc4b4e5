/*
 * Produces a saved-state Bundle for a HostFragment. Each saveState call makes a new empty Bundle,
 * has the object returned by access$100 for the host write into it through onSaveInstanceState,
 * and returns it.
 */
package app.util;

import android.annotation.SuppressLint;
import android.os.Bundle;

class HostSavedStateProvider implements BundleStateProvider {
//---------------------------------------------------------------------------------------
    public final HostFragment host;

    HostSavedStateProvider(HostFragment host) {
        this.host = host;
    }
//---------------------------------------------------------------------------------------
    @SuppressLint("SyntheticAccessor")
    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        HostFragment.access$100(host).onSaveInstanceState(bundle);
        return bundle;
    }

//---------------------------------------------------------------------------------------

}

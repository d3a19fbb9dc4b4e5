package app.util;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

/**
 * An activity that hosts fragments, with the lifecycle its fragments see.
 */
public abstract class HostActivity extends FragmentActivity {

    public final LifecycleRegistry mFragmentLifecycleRegistry = new LifecycleRegistry(this);

    // Called when a fragment is attached to this activity; nothing to do by default.
    public void onAttachFragment(CancelSignal fragment) {
    }
}

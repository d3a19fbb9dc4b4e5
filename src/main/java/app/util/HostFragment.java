package app.util;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;

/**
 * An activity whose activity-result registry is saved with its state.
 */
public abstract class HostFragment extends ComponentActivity {

    static ActivityResultRegistry access$100(HostFragment host) {
        return host.getActivityResultRegistry();
    }
}

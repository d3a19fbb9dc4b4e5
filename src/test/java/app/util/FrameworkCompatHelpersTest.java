package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The compat helpers route each call through the dispatch modulus 5311 to the framework call they name.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameworkCompatHelpersTest {

    @Test
    public void touchExplorationListenerIsAddedThenRemoved() {
        AccessibilityManager manager = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        TouchExplorationListener listener = enabled -> { };
        assertTrue(AccessibilityCompat.addTouchExplorationStateChangeListener(manager, listener));
        assertTrue(AccessibilityCompat.removeTouchExplorationStateChangeListener(manager, listener));
    }
}

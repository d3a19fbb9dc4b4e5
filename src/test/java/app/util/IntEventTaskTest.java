/*
 * Checks that an interval event raised on the manager's protocol handler reaches every registered
 * callback exactly once. Two callbacks each count into their own slot of a shared array. The
 * dispatcher hands the event to its handler, so the test runs that handler's looper before it
 * checks the counts.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.fendaria.cgm.model.enums.BluetoothRadioState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntEventTaskTest {

    @Test
    public void intervalFromTheTransmitterReachesEveryRegisteredCallback() {
        // Passes null collaborators and 0, because the test needs only callback registration and
        // dispatch.
        BleCommunicationManager loop = new BleCommunicationManager(RuntimeEnvironment.getApplication(), null, null, 0);
        int[] intervals = {0, 0};
        for (int i = 0; i < 2; i++) {
            // A copy of the loop index, so each anonymous callback captures its own slot; the loop
            // variable itself is not effectively final.
            int slot = i;
            loop.registerCommunicationCallback(new CommunicationCallback() {
                public void evInterval() { intervals[slot]++; }
                public void evConnectionError(TransmitterStatus error) { }
                public void evConnectionSuccess(TransmitterSession session) { }
                public void evNearbyDevicesPermission(boolean granted) { }
                public void evDndAccessPermission(boolean granted) { }
                public void evBluetoothRadioChange(BluetoothRadioState state) { }
                public void evBatteryModeChange(boolean isRestricted) { }
                public void evCoarseLocationPermission(boolean enabled) { }
                public Object dispatch(int i, Object... args) { return null; }
            });
        }
        TransmitterEventDispatcher dispatcher = BleCommunicationManager.getProtocolHandler(loop);
        dispatcher.evInterval();
        // Without running the handler's looper, the event would not yet have reached the callbacks
        // and both counts would still be 0.
        shadowOf(dispatcher.handler.getLooper()).idle();
        assertEquals(1, intervals[0]);
        assertEquals(1, intervals[1]);
    }
}

/*
 * Checks that a scan failure reported as unsupported reaches the listener's scanFailed once and
 * causes no further startScan call. The callback is built over the default Bluetooth adapter. Its
 * listener records each failure message, and an anonymous subclass records startScan calls instead
 * of scanning, so the test can count both reactions without a radio.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;

import com.fendaria.cgm.model.TransmitterId;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The scan for one transmitter: its failures go to the listener.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransmitterScanCallbackTest {

    @Test
    public void unsupportedScanIsReportedAndNotStartedAgain() {
        List<String> failures = new ArrayList<>();
        List<String> starts = new ArrayList<>();
        TransmitterScanCallback callback = new TransmitterScanCallback(BluetoothAdapter.getDefaultAdapter(), new ScanListener() {
            @Override
            public void scanResult(TransmitterId transmitterId, BluetoothDevice device) {
            }

            @Override
            public void scanFailed(String message) {
                failures.add(message);
            }
        }, new TransmitterId("8G1234")) {
            // Overriding startScan turns every restart attempt into an entry in starts instead of
            // a call on the adapter, so a retry after the failure would show up there.
            @Override
            public void startScan() {
                starts.add("start");
            }
        };

        // SCAN_FAILED_FEATURE_UNSUPPORTED is the platform's code for a scan feature the device
        // lacks; for it the test expects exactly one report and an empty starts list.
        callback.onScanFailed(ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED);

        assertEquals(1, failures.size());
        assertTrue(starts.isEmpty());
    }
}

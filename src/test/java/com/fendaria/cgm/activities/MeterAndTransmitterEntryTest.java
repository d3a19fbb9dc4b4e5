/*
 * Drives the meter-entry, serial-number entry and serial-number scan screens over the real
 * components that ScreenTestSupport builds, then checks the CGM provider's state. setUp makes
 * RxJava's io scheduler run work on the calling thread and turns mmol display off. tearDown undoes
 * both, because these settings are static and would otherwise leak into later tests.
 */
package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.CgmService2;
import app.util.ElapsedTime;
import app.util.SystemClock2;
import app.util.TimeSyncPair;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// Calibration and the transmitter serial number, entered on their screens, reach the CGM provider
// (ScreenTestSupport); background work runs in place, the main thread's when idled.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeterAndTransmitterEntryTest {
    private static final TransmitterId TX = new TransmitterId("8G1234");

    private CgmService2 m_provider;

    @Before
    public void setUp() throws Exception {
        // With trampoline in place of io, work the screens start on io finishes before
        // performClick returns, so the assertions need no waiting.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        m_provider = new ScreenTestSupport().components.getCgmProvider();
        MmolUtil.setUsesMmol(false);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        MmolUtil.setUsesMmol(false);
    }

    @Test
    public void meterValueEnteredCalibratesTheProvider() {
        MeterEntryActivity activity = enterMeterValue("120");

        // enterMeterValue first puts the provider in FirstOfTwoBGsNeeded, so one accepted meter
        // value moves it on to SecondOfTwoBGsNeeded.
        assertEquals(AlgorithmState.SecondOfTwoBGsNeeded, m_provider.getCurrentAlgorithmState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decimalMmolMeterValueCalibratesInMgdl() {
        MmolUtil.setUsesMmol(true);
        MeterEntryActivity activity = enterMeterValue("6.5");

        // With mmol on, 6.5 is read as mmol/L and becomes 117 mg/dL (6.5 × 18 = 117), and that
        // mg/dL value is the one the provider is calibrated with.
        assertEquals(117, activity.m_meterValue);
        assertEquals(AlgorithmState.SecondOfTwoBGsNeeded, m_provider.getCurrentAlgorithmState());
    }

    private MeterEntryActivity enterMeterValue(String text) {
        SystemClock2 now = SystemClock2.getCurrentSystemTime();
        // These connection data set up the calibration request. The sync pair anchors transmitter
        // time 5000 at the current phone time, and the reading, at transmitter time 1000, is in
        // FirstOfTwoBGsNeeded, so the provider asks for calibration.
        m_provider.receiveConnectionCompleteData(new ElapsedTime(1000L), new TimeSyncPair(now, new ElapsedTime(5000L)),
                new Glucose(AlgorithmState.FirstOfTwoBGsNeeded, 39, 39, 0.0, now, TX, new ElapsedTime(1000L), false),
                null, null, null, true);
        MeterEntryActivity activity = Robolectric.buildActivity(MeterEntryActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.meter_entry_value)).setText(text);
        activity.findViewById(R.id.meter_entry_save).performClick();
        // Idling the main looper runs any main-thread work that the save handler posted before the
        // caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void typedSerialNumberBecomesTheTransmitter() {
        TransmitterSnEntryActivity activity = Robolectric.buildActivity(TransmitterSnEntryActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.transmitter_sn_value)).setText(TX.toString());
        // Saving stores the typed text as the transmitter id, which the test reads back through
        // getTransmitterInfo.
        activity.findViewById(R.id.transmitter_sn_save).performClick();

        assertEquals(TX, m_provider.getTransmitterInfo().getTransmitterId());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedSerialNumberBecomesTheTransmitter() {
        TransmitterSnScanActivity activity = Robolectric.buildActivity(TransmitterSnScanActivity.class).setup().get();

        activity.findViewById(R.id.transmitter_sn_scan).performClick();
        // Robolectric records the started activity instead of launching it. receiveResult then
        // hands the barcode back as if the scanner had finished with RESULT_OK.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ScanBarcodeActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(ScanBarcodeActivity.EXTRA_BARCODE, TX.toString()));

        assertEquals(TX, m_provider.getTransmitterInfo().getTransmitterId());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests that build each setup-related screen, drive it through its views or through
 * result intents, and then check what it wrote, started, returned or stored. setUp points the Rx
 * IO scheduler at the trampoline and tearDown resets it, so Rx work runs inside the call that
 * starts it. Tasks posted to the main looper run only when idle() is called, which is why most
 * clicks are followed by idle(). Each test gets a new ScreenTestSupport, and its written
 * collection is where the tests find the records the wizard sent. The battery test expects setup
 * to throw rather than open the screen.
 */
package com.fendaria.cgm.activities.setupwizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.fendaria.cgm.activities.ActivitiesConfig;
import com.fendaria.cgm.activities.DexListNavView;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.ScreenTestSupport;
import com.fendaria.cgm.activities.TrendActivity;
import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.activities.batteryoptimization.BatteryOptimizingActivity;
import com.fendaria.cgm.activities.data_consent.DataConsentActivity;
import com.fendaria.cgm.activities.data_consent.DataConsentHelper;
import com.fendaria.cgm.activities.support.BillingActivity;
import com.fendaria.cgm.model.CgmCommand;
import com.fendaria.cgm.model.SensorCode;
import com.fendaria.cgm.model.SensorCodeInfo;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.util.UserPreferences;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

// The setup wizard, barcode scanning, data consent, battery and support screens on the app's own
// components (ScreenTestSupport); background work runs in place, the main thread's when idled.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetupScreensTest {
    /**
     * Created fresh in setUp; tests search its written collection for records by type.
     */
    private ScreenTestSupport m_support;

    @Before
    public void setUp() throws Exception {
        // Without this, work subscribed on the IO scheduler would finish on another thread after
        // the assertions had already run.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        m_support = new ScreenTestSupport();
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline override does not leak into later test
        // classes in the same JVM.
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Runs every task queued on the paused main looper, which is how posted view updates
        // become visible to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sensorCodeEnteredIsCheckedAndNoCodeStartsTheWarmup() {
        // setup() drives create, start and resume, so the layout is inflated and findViewById
        // works.
        SetupWizardActivity activity = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();
        // the accepted codes are hidden, so any code entered is refused
        ((EditText) activity.findViewById(R.id.sensor_code_entry)).setText("1234");
        activity.findViewById(R.id.sensor_code_ok).performClick();
        // The refusal reaches the view through a main-thread task, so the visibility is read only
        // after idling.
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sensor_code_invalid).getVisibility());

        // The no-code path ignores the rejected entry above and goes straight to sending records.
        activity.findViewById(R.id.sensor_code_no_code_button).performClick();
        idle();

        // findFirst().get() throws NoSuchElementException when no SensorCodeInfo was written,
        // which fails the test.
        SensorCodeInfo code = (SensorCodeInfo) m_support.written.stream().filter(r -> r instanceof SensorCodeInfo).findFirst().get();
        assertEquals(SensorCode.NO_CODE_ENTERED, code.getSensorCode().getSensorCode());
        // A StartSensor command among the written records is what shows that the warmup was
        // started.
        assertTrue(m_support.written.stream().anyMatch(r -> r instanceof CgmCommand
                && ((CgmCommand) r).getCommandType() == CgmCommand.CommandType.StartSensor));
        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        assertEquals(TrendActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedBarcodeReturnsToTheWizardPage() {
        ScanBarcodeActivity scan = Robolectric.buildActivity(ScanBarcodeActivity.class).setup().get();
        // requestedPermissions[0] is the first permission in the request the scanner makes on
        // start.
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).getLastRequestedPermission().requestedPermissions[0]);
        // Hands a decoded DATA_MATRIX result straight to the callback, so no camera is needed.
        scan.barcodeResult(new BarcodeResult(new Result("0123456789", null, null, BarcodeFormat.DATA_MATRIX), null));
        idle();
        // The shadow is kept so its result intent can be replayed into the wizard below.
        ShadowActivity shadowScan = shadowOf(scan);
        assertEquals(Activity.RESULT_OK, shadowScan.getResultCode());
        assertTrue(scan.isFinishing());

        SetupWizardActivity wizard = Robolectric.buildActivity(SetupWizardActivity.class).setup().get();
        // The counter is static and so outlives activity instances and tests; it is reset here so
        // the count asserted later comes from this test alone.
        SetupWizardActivity.resetNumberOfScanAttempts();
        wizard.onClickScanCode(null);
        idle();
        // The started intent must be passed back unchanged to receiveResult so the shadow can
        // match it to the pending request.
        Intent request = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(ScanBarcodeActivity.class.getName(), request.getComponent().getClassName());
        // Replays the scanner's OK result and data into the wizard, joining the two screens as the
        // system would.
        shadowOf(wizard).receiveResult(request, Activity.RESULT_OK, shadowScan.getResultIntent());
        idle();
        // the barcode reached the barcode page, which checks it against the hidden sensor codes
        assertEquals(1, SetupWizardActivity.s_numberOfScanAttempts);
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.barcode_invalid).getVisibility());
    }

    @Test
    public void consentChoiceIsStoredAndReturned() {
        DataConsentActivity activity = Robolectric.buildActivity(DataConsentActivity.class).setup().get();

        activity.findViewById(R.id.data_consent_decline).performClick();
        idle();

        // UserPreferences is a process-wide instance, so the choice is still there after the
        // activity finishes.
        assertEquals(DataConsentStatus.OptedOut, UserPreferences.instance().getDataConsentStatus());
        assertEquals(DataConsentHelper.RESULT_OPTED_OUT, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportScreenShowsFaxAndDialsSupport() {
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        assertEquals(ActivitiesConfig.getFendariaFaxNumber(),
                ((DexListNavView) activity.findViewById(R.id.fax_billing)).getEndText());

        // No idle is needed here: the test expects the dial intent to be started inside the click.
        activity.findViewById(R.id.contact_fendaria_number).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the tel scheme is checked, not the number that is dialled.
        assertEquals("tel", dial.getData().getScheme());
    }

    // the battery screen's view model asks for a system service by a hidden name
    @Test
    public void batteryScreenStopsAtHiddenServiceName() {
        // assertThrows fails the test if setup() returns normally instead of throwing.
        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(BatteryOptimizingActivity.class).setup());
        // the view model cannot be made: the service looked up is null
        assertTrue(stop.getCause().getCause() instanceof NullPointerException);
    }
}

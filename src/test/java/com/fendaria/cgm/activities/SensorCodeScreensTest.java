/*
 * Drives the sensor code flow from its choice screen. Each choice button starts an activity, and
 * the test builds that activity from the captured intent, so it gets the same extras a real launch
 * would. A typed code is submitted twice, once through the keyboard's done action and once through
 * the save button. A scanner answer is fed back as an activity result. After each attempt the
 * screen must still be open, and at the end the support's written list must hold no
 * SensorCodeInfo.
 */
package com.fendaria.cgm.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.model.SensorCodeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The sensor code entry and scan screens, opened from the sensor code choice on the app's own
// components (ScreenTestSupport): the accepted codes are hidden, so a typed code and a scanned
// barcode are refused and no sensor code reaches the CGM provider.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SensorCodeScreensTest {
    @Test
    public void typedAndScannedCodesAreRefused() throws Exception {
        // Built before any screen, and its written list is read at the very end.
        ScreenTestSupport support = new ScreenTestSupport();
        EnterSensorCodeActivity choice = Robolectric.buildActivity(EnterSensorCodeActivity.class).setup().get();

        choice.findViewById(R.id.sensor_code_enter_manually).performClick();
        // getNextStartedActivity removes the intent it returns, so this takes the intent from the
        // click just made.
        SensorCodeEntry entry = Robolectric.buildActivity(SensorCodeEntry.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        View invalid = entry.findViewById(R.id.sensor_code_invalid);
        EditText code = entry.findViewById(R.id.sensor_code_entry);
        code.setText("1234");
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, invalid.getVisibility());
        // Hidden again so the next assertion shows that the save click makes it visible by itself,
        // and not that it was left visible by the done action.
        invalid.setVisibility(View.GONE);
        entry.findViewById(R.id.sensor_code_save).performClick();
        assertEquals(View.VISIBLE, invalid.getVisibility());
        // A refused code keeps the entry screen open.
        assertFalse(entry.isFinishing());

        choice.findViewById(R.id.sensor_code_scan).performClick();
        SensorCodeScanActivity scan = Robolectric.buildActivity(SensorCodeScanActivity.class, shadowOf(choice).getNextStartedActivity()).setup().get();
        // The scan screen's own button has the same id as the choice button and starts the barcode
        // scanner for a result.
        scan.findViewById(R.id.sensor_code_scan).performClick();
        Intent request = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(ScanBarcodeActivity.class.getName(), request.getComponent().getClassName());
        // Delivered as if the barcode activity had returned RESULT_OK with this code in its extra;
        // the scan screen refuses it and stays open.
        shadowOf(scan).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(ScanBarcodeActivity.EXTRA_BARCODE, "12345678901234567A0011234"));
        assertFalse(scan.isFinishing());

        // Neither the typed path nor the scanned path may have handed a SensorCodeInfo to the
        // provider.
        assertFalse(support.written.stream().anyMatch(record -> record instanceof SensorCodeInfo));
    }
}

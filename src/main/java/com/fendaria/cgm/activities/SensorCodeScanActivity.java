/*
 * Starts ScanBarcodeActivity for a result and, when a scan returns OK, checks the barcode with
 * SensorCode. For an accepted barcode, it extracts the sensor code and passes it to the CGM
 * provider. A follow-up is then posted to the main thread. A cancelled scan, missing data or a
 * rejected barcode leaves the screen unchanged. The indexed, click and run helpers are empty.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.model.SensorCode;

/**
 * Scanning of the sensor code from the sensor applicator's barcode (ScanBarcodeActivity): the code
 * of a barcode that SensorCode accepts is handed to the CGM provider and the screen closes; a
 * refused barcode leaves it open. Any other handler, whose work this screen's listeners do not
 * show, does nothing.
 */
public class SensorCodeScanActivity extends DexBaseActivity
{
    /**
     * Matched against the request code in onActivityResult. Results from any other request are
     * passed to super and otherwise ignored.
     */
    public static final int REQUEST_SCAN_BARCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_code_scan);
        setupToolbar(R.string.sensor_code_title);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must hold. For example, pressing back in the scanner gives a resultCode
        // other than RESULT_OK, so nothing is set.
        if (requestCode == REQUEST_SCAN_BARCODE && resultCode == RESULT_OK && data != null)
        {
            String barCode = data.getStringExtra(ScanBarcodeActivity.EXTRA_BARCODE);
            // The whole barcode and its length go to the validity check. Only a barcode that
            // passes this check has its sensor code extracted below.
            if (SensorCode.isValidBarCode(barCode, barCode.length()))
            {
                ActivitiesConnections.instance().getCGMProvider().setSensorCode(new SensorCode(SensorCode.extractSensorCodeFromBarCode(barCode)));
                // The follow-up goes through ScanActivityAction with index 1 and runs on the main
                // thread.
                runOnUiThread(new ScanActivityAction(this, 1));
            }
        }
    }

    /**
     * Uses REQUEST_SCAN_BARCODE so the result is recognised by onActivityResult.
     */
    public void onClickScanCode(View view)
    {
        startActivityForResult(new Intent(this, ScanBarcodeActivity.class), REQUEST_SCAN_BARCODE);
    }

    /**
     * Like the other static handlers below, this one does nothing.
     */
    public static void onFirstClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onSecondClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onThirdClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onFourthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onFifthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onSixthClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onOtherClick(SensorCodeScanActivity activity, View view)
    {
    }

    public static void onIndexedClick(SensorCodeScanActivity activity, int index, View view)
    {
    }

    public static void performQueuedAction(SensorCodeScanActivity activity)
    {
    }

    public static void performFallbackAction(SensorCodeScanActivity activity)
    {
    }

    public static void runWithCode(SensorCodeScanActivity activity, String code)
    {
    }

    public static void setupDialogLayout(View view)
    {
    }
}

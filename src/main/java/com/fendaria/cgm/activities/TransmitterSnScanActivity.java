/*
 * Lets the user supply the transmitter serial number by scanning it with ScanBarcodeActivity or by
 * typing it on TransmitterSnEntryActivity. A successful scan passes the scanned text to the CGM
 * provider as its TransmitterId and closes this screen.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.activities.barcodeScanning.ScanBarcodeActivity;
import com.fendaria.cgm.model.TransmitterId;

/**
 * The transmitter serial number, scanned from its barcode (ScanBarcodeActivity) and handed to the
 * CGM provider as its transmitter, or entered by hand (TransmitterSnEntryActivity).
 */
public class TransmitterSnScanActivity extends DexBaseActivity
{
    public static final int REQUEST_SCAN_BARCODE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transmitter_sn_scan);
        setupToolbar(R.string.dex_common_transmitter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the sensor-code scan, the scanned text is not validated here. Whatever the
        // scanner returns is wrapped in a TransmitterId.
        if (requestCode == REQUEST_SCAN_BARCODE && resultCode == RESULT_OK && data != null)
        {
            String serialNumber = data.getStringExtra(ScanBarcodeActivity.EXTRA_BARCODE);
            ActivitiesConnections.instance().getCGMProvider().setTransmitterId(new TransmitterId(serialNumber));
            finish();
        }
    }

    public void onClickScanCode(View view)
    {
        startActivityForResult(new Intent(this, ScanBarcodeActivity.class), REQUEST_SCAN_BARCODE);
    }

    /**
     * finish() removes this screen from the back stack. Leaving manual entry then returns to the
     * screen before this one, not to the scanner choice.
     */
    public void onClickEnterManually(View view)
    {
        startActivity(new Intent(this, TransmitterSnEntryActivity.class));
        finish();
    }
}

/*
 * Camera barcode scanning that returns one result to the caller. onCreate starts scanning when the
 * camera permission is held, and otherwise asks the presenter to request it. The permission result
 * is forwarded to the presenter, which answers through the CameraPermissionsView methods. Scanning
 * decodes a single barcode, and handleBarcodeResult sets RESULT_OK with the text in EXTRA_BARCODE
 * and finishes. m_scanning records that scanning has begun, so onResume resumes the camera view
 * only then.
 */
package com.fendaria.cgm.activities.barcodeScanning;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.fendaria.cgm.activities.DexBaseActivity;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenter;
import com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenterIMPL;
import com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsView;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.util.ActionRunnable;

/**
 * Scans a barcode with the camera (zxing) once the camera permission is granted, and returns its
 * text to the caller in EXTRA_BARCODE. A handler whose work this screen's listeners do not show
 * does nothing.
 */
public class ScanBarcodeActivity extends DexBaseActivity implements CameraPermissionsView, BarcodeCallback
{
    /**
     * The intent extra key under which the caller finds the scanned text.
     */
    public static final String EXTRA_BARCODE = "barcode";
    /**
     * The request code passed to requestPermissions, so the answer arriving in
     * onRequestPermissionsResult can be told apart.
     */
    public static final int REQUEST_CAMERA_PERMISSION = 1;

    public CameraPermissionsPresenter m_presenter;
    public DecoratedBarcodeView m_barcodeView;
    /**
     * Set only by startBarcodeScanning, and stays false while the permission is pending.
     */
    public boolean m_scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_barcode);
        m_barcodeView = findViewById(R.id.barcode_scanner);
        m_presenter = new CameraPermissionsPresenterIMPL(this);
        if (m_presenter.hasCameraPermissions())
        {
            startBarcodeScanning();
        }
        else
        {
            m_presenter.requestPermissions();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // The camera view is resumed only once scanning has begun; onPause pauses it whenever the
        // screen leaves the foreground.
        if (m_scanning)
        {
            m_barcodeView.resume();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        m_barcodeView.pause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter receives the result after the base class has handled it.
        m_presenter.onRequestPermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void barcodeResult(BarcodeResult result)
    {
        // Only the decoded text is passed on; the rest of the result is dropped.
        runOnUiThread(new ActionRunnable(this, result.getText(), 2));
    }

    // region CameraPermissionsView

    @Override
    public Activity getViewActivity()
    {
        return this;
    }

    @Override
    public void openPermissionsDisabledDialog()
    {
        DexDialogBuilder builder = new DexDialogBuilder(this);
        builder.setTitle(R.string.camera_permission_disabled);
        builder.setPositiveButton(R.string.camera_permission_settings, new BarcodeClickListener(this, 0))
                .setNegativeButton(R.string.camera_permission_cancel, new BarcodeClickListener(this, 1));
        builder.show();
    }

    @Override
    public void returnToPreviousView()
    {
        runOnUiThread(new ActivityActionRunnable(this, 0));
    }

    @Override
    public void showCameraPermissionsGrantedSnackBar()
    {
        Toast.makeText(this, R.string.camera_permission_granted, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequestCameraPermissionsSnackBar()
    {
        // A long toast gives the reason, then the system request is made at once.
        Toast.makeText(this, R.string.camera_permission_rationale, Toast.LENGTH_LONG).show();
        showRequestPermissionDialog();
    }

    @Override
    public void showRequestPermissionDialog()
    {
        // The answer comes back to onRequestPermissionsResult with REQUEST_CAMERA_PERMISSION.
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    @Override
    public void startBarcodeScanning()
    {
        m_scanning = true;
        // decodeSingle stops after the first barcode, so this call brings at most one result to
        // barcodeResult.
        m_barcodeView.decodeSingle(this);
        // Needed here because, when permission is granted later, onResume has already run with
        // m_scanning false.
        m_barcodeView.resume();
    }

    // endregion

    public static void handleBarcodeResult(ScanBarcodeActivity activity, String barcode)
    {
        // The result intent carries only the barcode text.
        activity.setResult(RESULT_OK, new Intent().putExtra(EXTRA_BARCODE, barcode));
        activity.finish();
    }

    /**
     * The disabled-permission dialog's positive button: the app's settings, where the camera
     * permission can be turned back on.
     */
    public static void onFirstViewClick(ScanBarcodeActivity activity, View view)
    {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        // The screen closes without setResult, so the caller receives the default RESULT_CANCELED.
        activity.finish();
    }

    /**
     * The disabled-permission dialog's negative button: scanning is given up.
     */
    public static void onSecondViewClick(ScanBarcodeActivity activity, View view)
    {
        // Finishing without setResult gives the caller RESULT_CANCELED and no barcode.
        activity.finish();
    }

    public static void onThirdViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onFourthViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onFifthViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onSixthViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onSeventhViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onEighthViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onOtherViewClick(ScanBarcodeActivity activity, View view)
    {
    }

    public static void onDialogLayout(View view)
    {
    }

    public static void runThirdAction(ScanBarcodeActivity activity)
    {
    }

    public static void runFourthAction(ScanBarcodeActivity activity)
    {
    }

    public static void runFifthAction(ScanBarcodeActivity activity)
    {
    }

    public static void runOtherAction(ScanBarcodeActivity activity)
    {
    }
}

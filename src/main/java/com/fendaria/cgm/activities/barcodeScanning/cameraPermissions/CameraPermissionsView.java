/*
 * Lists the screen-side callbacks the camera-permission presenter drives: snack bars, dialogs,
 * going back, starting the scan, and supplying the hosting Activity.
 */
package com.fendaria.cgm.activities.barcodeScanning.cameraPermissions;

import android.app.Activity;

public interface CameraPermissionsView {
    Activity getViewActivity();

    void openPermissionsDisabledDialog();

    void returnToPreviousView();

    void showCameraPermissionsGrantedSnackBar();

    void showRequestCameraPermissionsSnackBar();

    void showRequestPermissionDialog();

    void startBarcodeScanning();

    Object dispatch(int i, Object... args);
}

/*
 * Declares what a camera-permission presenter offers: checking access, asking for it, handling the
 * request result, and a generic dispatch.
 */
package com.fendaria.cgm.activities.barcodeScanning.cameraPermissions;

public interface CameraPermissionsPresenter {
    boolean hasCameraPermissions();

    void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults);

    void requestPermissions();

    Object dispatch(int i, Object... args);
}

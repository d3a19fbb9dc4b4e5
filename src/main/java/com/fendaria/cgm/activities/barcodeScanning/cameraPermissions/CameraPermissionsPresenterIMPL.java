/*
 * Decides how the scanner screen asks for camera access and how it reacts to the answer. Each
 * public method passes a fixed code to dispatch, whose remainder under a runtime modulus selects
 * the branch. Two flags persist across calls. m_permissionsRequested records that a prompt was
 * already shown. m_permissionDeniedAndDontAskAgain is set when a denial returns and no rationale
 * is offered any more. Outcomes go back to the CameraPermissionsView, which shows snack bars or
 * dialogs, starts scanning, or returns to the previous view.
 */
package com.fendaria.cgm.activities.barcodeScanning.cameraPermissions;

import android.app.Activity;
import android.content.Context;

import app.util.BinaryUtils;
import app.util.CharCodec;
import app.util.CharTable;
import app.util.CodePointIterator;
import app.util.PermissionChecker;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

public class CameraPermissionsPresenterIMPL implements CameraPermissionsPresenter {
    public Activity m_activity;
    public CameraPermissionsView m_view;
    public boolean m_permissionsRequested;
    public boolean m_permissionDeniedAndDontAskAgain = false;

    public CameraPermissionsPresenterIMPL(CameraPermissionsView view) {
        this.m_view = view;
        Activity viewActivity = this.m_view.getViewActivity();
        // If getViewActivity() returns null, the view object itself is cast to Activity, so a view
        // that is an Activity needs nothing else.
        this.m_activity = viewActivity == null ? (Activity) this.m_view : viewActivity;
    }

    @Override // com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenter
    public boolean hasCameraPermissions() {
        // Of dispatch's branches, only the permission-check branch returns a Boolean; every other
        // branch returns null.
        return ((Boolean) dispatch(18056, new Object[0])).booleanValue();
    }

    @Override // com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenter
    public void onRequestPermissionResult(int requestCode, String[] strArr, int[] results) {
        dispatch(50864, Integer.valueOf(requestCode), strArr, results);
    }

    @Override // com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenter
    public void requestPermissions() {
        dispatch(46162, new Object[0]);
    }

    @Override // com.fendaria.cgm.activities.barcodeScanning.cameraPermissions.CameraPermissionsPresenter
    public Object dispatch(int i, Object... objArr) {
        Boolean bool;
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 2123:
                Activity activity = this.m_activity;
                Context applicationContext = activity.getApplicationContext();
                int iValue = CharTable.value();
                // The key is CharTable.value() XORed with a constant. Each code point is shifted
                // back by key XOR its index to form the permission name.
                short key = (short) ((iValue | 0x6d02) & (~iValue | ~27906));
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int iNextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec charCodecForCodePoint = CharCodec.forCodePoint(iNextCodePoint);
                    iArr[i2] = charCodecForCodePoint.toChar(charCodecForCodePoint.offset(iNextCodePoint) - ((key | i2) & (~key | ~i2)));
                    i2++;
                }
                // The result is true only when checkSelfPermission returns 0.
                bool = Boolean.valueOf(PermissionChecker.checkSelfPermission(applicationContext, new String(iArr, 0, i2)) == 0);
                break;
            case 3065:
                Object[] objArr2 = objArr;
                int intValue = ((Integer) objArr2[0]).intValue();
                String[] strArr = (String[]) objArr2[1];
                int[] results = (int[]) objArr2[2];
                // Only request code 1 is handled; results for any other code are ignored.
                if (intValue != 1) {
                    bool = null;
                    break;
                } else if (results.length == 1 && results[0] == 0) {
                    this.m_view.showCameraPermissionsGrantedSnackBar();
                    this.m_view.startBarcodeScanning();
                    bool = null;
                    break;
                } else {
                    Activity activity2 = this.m_activity;
                    String decodeString2 = BinaryUtils.decodeString("", (short) (SeedGenerator.value() ^ 0xffff9a34));
                    boolean shouldShowRequestPermissionRationale = activity2.shouldShowRequestPermissionRationale(decodeString2);
                    // While a rationale is still offered, the screen simply goes back. Otherwise
                    // the flag is set, which later keeps requestPermissions from showing the
                    // request dialog, and the disabled-permissions dialog opens.
                    if (shouldShowRequestPermissionRationale) {
                        this.m_view.returnToPreviousView();
                        bool = null;
                        break;
                    } else {
                        this.m_permissionDeniedAndDontAskAgain = true;
                        this.m_view.openPermissionsDisabledDialog();
                        bool = null;
                        break;
                    }
                }
            case 3674:
                Activity activity3 = this.m_activity;
                int iValue2 = CharTable.value();
                boolean shouldShowRequestPermissionRationale2 = activity3.shouldShowRequestPermissionRationale(StringDecryptor.decodeString("", (short) ((iValue2 | 0x3603) & (~iValue2 | ~13827))));
                // Because the flag is cleared whenever access is missing, each later call without
                // the permission can prompt again. In that state, only
                // m_permissionDeniedAndDontAskAgain stops the request dialog.
                if (!hasCameraPermissions()) {
                    this.m_permissionsRequested = false;
                }
                // The rationale snack bar takes priority over the request dialog. Each branch sets
                // the requested flag, so calls made once access is granted show nothing.
                if (shouldShowRequestPermissionRationale2 && !this.m_permissionsRequested) {
                    this.m_permissionsRequested = true;
                    this.m_view.showRequestCameraPermissionsSnackBar();
                } else if (!this.m_permissionsRequested && !this.m_permissionDeniedAndDontAskAgain) {
                    this.m_permissionsRequested = true;
                    this.m_view.showRequestPermissionDialog();
                }
                bool = null;
                break;
            default:
                bool = null;
                break;
        }
        return bool;
    }
}

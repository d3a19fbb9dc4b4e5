/*
 * Runs one of several steps on a ScanBarcodeActivity from a Runnable. run() passes a fixed code to
 * dispatch. dispatch acts only when that code, reduced by a runtime-derived modulus, leaves one
 * particular remainder. It then picks the activity step from the action number stored at
 * construction.
 */
package com.fendaria.cgm.activities.barcodeScanning;

import app.util.SeedCipherState;

public final class ActivityActionRunnable implements Runnable {
    public final int action;
    public final ScanBarcodeActivity activity;

    public ActivityActionRunnable(ScanBarcodeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        dispatch(354250);
    }

    public Object dispatch(int i, Object... objArr) {
        // The modulus is SeedCipherState.value() XORed with a constant. For any other remainder
        // nothing runs and null is returned.
        if (i % (0xc90034ea ^ SeedCipherState.value()) == 3724) {
            switch (this.action) {
                // Actions 0 and 1 both just finish the activity. Any number above 4, or any
                // negative number, falls to runOtherAction.
                case 0:
                    this.activity.finish();
                    return null;
                case 1:
                    this.activity.finish();
                    return null;
                case 2:
                    ScanBarcodeActivity.runThirdAction(this.activity);
                    return null;
                case 3:
                    ScanBarcodeActivity.runFourthAction(this.activity);
                    return null;
                case 4:
                    ScanBarcodeActivity.runFifthAction(this.activity);
                    return null;
                default:
                    ScanBarcodeActivity.runOtherAction(this.activity);
                    return null;
            }
        } else {
            return null;
        }
    }
}

/*
 * Routes clicks on the scanner screen's views to one of ScanBarcodeActivity's static click
 * handlers. Each listener holds the activity and an index, both fixed at construction. onClick
 * passes a fixed code and the clicked view to dispatch. dispatch runs the handler for that index
 * only if the code's remainder under a runtime-computed modulus matches. On every path it returns
 * null.
 */
package com.fendaria.cgm.activities.barcodeScanning;

import android.view.View;

import app.util.SeedCipherState;

public final class BarcodeClickListener implements View.OnClickListener {
    public final int index;
    public final ScanBarcodeActivity activity;

    public BarcodeClickListener(ScanBarcodeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        dispatch(103722, v);
    }

    public Object dispatch(int i, Object... objArr) {
        // When the remainder differs, the click is dropped silently and no handler runs.
        if (i % (0xc90034ea ^ SeedCipherState.value()) == 2813) {
            // The clicked view is the only argument onClick packs into the varargs array, so slot
            // 0 is always a View on this path.
            View view = (View) objArr[0];
            // The listener index selects which click handler of the activity runs
            switch (this.index) {
                case 0:
                    ScanBarcodeActivity.onFirstViewClick(this.activity, view);
                    return null;
                case 1:
                    ScanBarcodeActivity.onSecondViewClick(this.activity, view);
                    return null;
                case 2:
                    ScanBarcodeActivity.onThirdViewClick(this.activity, view);
                    return null;
                case 3:
                    ScanBarcodeActivity.onFourthViewClick(this.activity, view);
                    return null;
                case 4:
                    ScanBarcodeActivity.onFifthViewClick(this.activity, view);
                    return null;
                case 5:
                    ScanBarcodeActivity.onSixthViewClick(this.activity, view);
                    return null;
                case 6:
                    ScanBarcodeActivity.onSeventhViewClick(this.activity, view);
                    return null;
                case 7:
                    ScanBarcodeActivity.onEighthViewClick(this.activity, view);
                    return null;
                // Indexes above 7 or below 0 all go to onOtherViewClick, so an unexpected index
                // still triggers a handler instead of being ignored.
                default:
                    ScanBarcodeActivity.onOtherViewClick(this.activity, view);
                    return null;
            }
        } else {
            return null;
        }
    }
}

/*
 * Supplies one shared listener that hands a custom dialog layout view to
 * ScanBarcodeActivity.onDialogLayout, after dispatch's remainder check passes.
 */
package com.fendaria.cgm.activities.barcodeScanning;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.SeedCipherState;

public final class CustomLayoutListener implements DexDialogBuilder.OnCustomLayout {
    /**
     * The listener keeps no state, so this single instance can serve every dialog. The private
     * constructor makes it the only instance.
     */
    public static final CustomLayoutListener INSTANCE = new CustomLayoutListener();

    private CustomLayoutListener() {
    }

    @Override // com.fendaria.cgm.activities.controls.DexDialogBuilder.OnCustomLayout
    public final void onLayout(View view) {
        dispatch(220704, view);
    }

    @Override // com.fendaria.cgm.activities.controls.DexDialogBuilder.OnCustomLayout
    public Object dispatch(int i, Object... objArr) {
        if (i % (0xc90034ea ^ SeedCipherState.value()) == 2953) {
            ScanBarcodeActivity.onDialogLayout((View) objArr[0]);
            return null;
        }
        return null;
    }
}

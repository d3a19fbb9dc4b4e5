/*
 * Stateless singleton that forwards a dialog's custom layout callback to a static
 * BarcodeSetupWizardFragment helper, passing only the inflated panel.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

public final class BarcodeLayoutListener implements DexDialogBuilder.OnCustomLayout {
    public static final BarcodeLayoutListener INSTANCE = new BarcodeLayoutListener();

    private BarcodeLayoutListener() {
    }

    @Override
    public final void onLayout(View panel) {
        BarcodeSetupWizardFragment.h(panel);
    }
}

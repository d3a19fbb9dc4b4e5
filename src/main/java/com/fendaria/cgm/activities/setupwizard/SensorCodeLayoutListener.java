/*
 * Handles a dialog's custom layout callback by passing the stored flag and the inflated panel to
 * SensorCodeSetupWizardFragment for index 0, or to NumberPickerBinder for any other index.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.test.NumberPickerBinder;

public final class SensorCodeLayoutListener implements DexDialogBuilder.OnCustomLayout {
    private final int index;
    /**
     * Forwarded unchanged to whichever helper the index chooses.
     */
    private final boolean flag;

    public SensorCodeLayoutListener(boolean flag, int index) {
        this.index = index;
        this.flag = flag;
    }

    @Override
    public final void onLayout(View panel) {
        switch (this.index) {
            case 0:
                SensorCodeSetupWizardFragment.c(this.flag, panel);
                break;
            default:
                NumberPickerBinder.h(this.flag, panel);
        }
    }
}

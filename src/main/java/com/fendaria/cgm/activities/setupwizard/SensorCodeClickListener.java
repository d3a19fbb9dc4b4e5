/*
 * Click listener for SensorCodeSetupWizardFragment controls. The index fixed at construction
 * decides which static fragment handler receives the fragment and the clicked view.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class SensorCodeClickListener implements View.OnClickListener {
    private final int index;
    private final SensorCodeSetupWizardFragment fragment;

    public SensorCodeClickListener(SensorCodeSetupWizardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Index 0 goes to the OK handler, and indices 1 to 5 each have their own handler.
                SensorCodeSetupWizardFragment.onOkClick(this.fragment, view);
                break;
            case 1:
                SensorCodeSetupWizardFragment.i(this.fragment, view);
                break;
            case 2:
                SensorCodeSetupWizardFragment.l(this.fragment, view);
                break;
            case 3:
                SensorCodeSetupWizardFragment.n(this.fragment, view);
                break;
            case 4:
                SensorCodeSetupWizardFragment.b(this.fragment, view);
                break;
            case 5:
                SensorCodeSetupWizardFragment.e(this.fragment, view);
                break;
            // Index 6 and every unlisted value, negatives included, end here, so a wrong index
            // still runs a handler instead of doing nothing.
            default:
                SensorCodeSetupWizardFragment.k(this.fragment, view);
                break;
        }
    }
}

/*
 * One click listener class serves several BarcodeSetupWizardFragment buttons. Each instance stores
 * the fragment and a fixed index, and onClick passes the fragment and the clicked view to the
 * static fragment method that index selects.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class BarcodeClickListener implements View.OnClickListener {
    /**
     * Chooses the handler. Values 0 to 6 each map to their own method, and any other value goes to
     * the default branch.
     */
    private final int index;
    private final BarcodeSetupWizardFragment fragment;

    public BarcodeClickListener(BarcodeSetupWizardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                BarcodeSetupWizardFragment.m(this.fragment, view);
                break;
            case 1:
                BarcodeSetupWizardFragment.i(this.fragment, view);
                break;
            case 2:
                BarcodeSetupWizardFragment.b(this.fragment, view);
                break;
            case 3:
                BarcodeSetupWizardFragment.d(this.fragment, view);
                break;
            case 4:
                BarcodeSetupWizardFragment.j(this.fragment, view);
                break;
            case 5:
                BarcodeSetupWizardFragment.e(this.fragment, view);
                break;
            case 6:
                BarcodeSetupWizardFragment.c(this.fragment, view);
                break;
            // Index 7 and any out-of-range value, negatives included, end here, so a click on a
            // wrongly indexed listener still reaches a handler.
            default:
                BarcodeSetupWizardFragment.n(this.fragment, view);
                break;
        }
    }
}

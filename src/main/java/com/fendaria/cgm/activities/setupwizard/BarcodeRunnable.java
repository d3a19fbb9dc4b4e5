/*
 * A Runnable bound to a BarcodeSetupWizardFragment and an index, so one class can stand in for
 * several deferred fragment tasks. When run executes, it calls the static fragment method that
 * matches the index.
 */
package com.fendaria.cgm.activities.setupwizard;

public final class BarcodeRunnable implements Runnable {
    /**
     * Fixed at construction, it decides which of the six fragment methods run invokes.
     */
    private final int index;
    private final BarcodeSetupWizardFragment fragment;

    public BarcodeRunnable(BarcodeSetupWizardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                BarcodeSetupWizardFragment.f(this.fragment);
                break;
            case 1:
                BarcodeSetupWizardFragment.l(this.fragment);
                break;
            case 2:
                BarcodeSetupWizardFragment.o(this.fragment);
                break;
            case 3:
                BarcodeSetupWizardFragment.p(this.fragment);
                break;
            case 4:
                BarcodeSetupWizardFragment.g(this.fragment);
                break;
            // Index 5 and any value outside 0 to 4 run this method.
            default:
                BarcodeSetupWizardFragment.a(this.fragment);
                break;
        }
    }
}

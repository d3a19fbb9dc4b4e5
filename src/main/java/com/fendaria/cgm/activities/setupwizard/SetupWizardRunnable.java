/*
 * A Runnable bound to a SetupWizardActivity that runs one of five static activity methods, chosen
 * by the index fixed at construction.
 */
package com.fendaria.cgm.activities.setupwizard;

public final class SetupWizardRunnable implements Runnable {

    /**
     * Never reassigned, so repeated runs always call the same method.
     */
    private final int index;
    private final SetupWizardActivity activity;

    public SetupWizardRunnable(SetupWizardActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                SetupWizardActivity.q(this.activity);
                break;
            case 1:
                SetupWizardActivity.a(this.activity);
                break;
            case 2:
                SetupWizardActivity.o(this.activity);
                break;
            case 3:
                SetupWizardActivity.b(this.activity);
                break;
            // Index 4 and any value outside 0 to 3 fall through to this method.
            default:
                SetupWizardActivity.g(this.activity);
                break;
        }
    }
}

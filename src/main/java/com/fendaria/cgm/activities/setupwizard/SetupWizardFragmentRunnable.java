/*
 * A Runnable pairing a SetupWizardActivity with one of its fragments. When run executes, it passes
 * both to a static activity method: index 0 picks one method and every other value picks the
 * other.
 */
package com.fendaria.cgm.activities.setupwizard;

public final class SetupWizardFragmentRunnable implements Runnable {

    private final int index;
    private final SetupWizardActivity activity;
    /**
     * Passed with the activity so the chosen method receives both together.
     */
    private final SetupWizardFragment fragment;

    public SetupWizardFragmentRunnable(SetupWizardActivity activity, SetupWizardFragment fragment, int index) {
        this.index = index;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                SetupWizardActivity.p(this.activity, this.fragment);
                break;
            default:
                SetupWizardActivity.u(this.activity, this.fragment);
                break;
        }
    }
}

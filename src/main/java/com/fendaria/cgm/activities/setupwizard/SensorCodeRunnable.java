/*
 * A Runnable that invokes one of four static SensorCodeSetupWizardFragment methods on the held
 * fragment, picked by index when run executes.
 */
package com.fendaria.cgm.activities.setupwizard;

public final class SensorCodeRunnable implements Runnable {
    /**
     * Set once in the constructor, so repeated runs always call the same method.
     */
    private final int index;
    private final SensorCodeSetupWizardFragment fragment;

    public SensorCodeRunnable(SensorCodeSetupWizardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                SensorCodeSetupWizardFragment.f(this.fragment);
                break;
            case 1:
                SensorCodeSetupWizardFragment.h(this.fragment);
                break;
            case 2:
                SensorCodeSetupWizardFragment.g(this.fragment);
                break;
            // Index 3 and any value outside 0 to 2 run this method.
            default:
                SensorCodeSetupWizardFragment.a(this.fragment);
        }
    }
}

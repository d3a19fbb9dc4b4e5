/*
 * Click listener whose index picks a static SetupWizardActivity handler that receives only the
 * clicked view, so the listener stores no activity reference.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Shared instances for indices 0, 1 and 2. Because the listener holds no per-screen state,
     * each can be reused on any view.
     */
    public static final NavigationClickListener PRIMARY = new NavigationClickListener(0);
    public static final NavigationClickListener SECONDARY = new NavigationClickListener(1);
    public static final NavigationClickListener TERTIARY = new NavigationClickListener(2);

    private final int index;

    public NavigationClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View panel) {
        switch(this.index) {
            case 0:
                SetupWizardActivity.d(panel);
                break;
            case 1:
                SetupWizardActivity.h(panel);
                break;
            default:
                SetupWizardActivity.e(panel);
        }
    }
}

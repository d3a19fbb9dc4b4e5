/*
 * Click listener that dispatches a click on a SetupWizardFragment view to one of seven static
 * fragment handlers. The handler is chosen by the index given at construction and receives both
 * the fragment and the view.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

public final class SetupWizardFragmentClickListener implements View.OnClickListener {
    private final int index;
    private final SetupWizardFragment fragment;

    public SetupWizardFragmentClickListener(SetupWizardFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                SetupWizardFragment.a(this.fragment, view);
                break;
            case 1:
                SetupWizardFragment.o(this.fragment, view);
                break;
            case 2:
                SetupWizardFragment.i(this.fragment, view);
                break;
            case 3:
                SetupWizardFragment.j(this.fragment, view);
                break;
            case 4:
                SetupWizardFragment.g(this.fragment, view);
                break;
            case 5:
                SetupWizardFragment.n(this.fragment, view);
                break;
            // Index 6 and every unmatched value, negative or above 6, go to this handler, so the
            // listener always runs some handler.
            default:
                SetupWizardFragment.d(this.fragment, view);
                break;
        }
    }
}

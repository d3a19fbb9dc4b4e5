/*
 * Two-valued click listener that keeps a target object and an index, and forwards each click to
 * the handler the index selects, casting the target to the type that handler expects.
 */
package com.fendaria.cgm.activities.alertsettings;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexListEditTextView;
import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    /**
     * The index must match the type of t, because onClick casts t by index and a mismatch throws
     * ClassCastException. For example, SignalLossAlertSettingsActivity passes itself with index 3
     * for its Save button.
     */
    public ActivityClickListener(Object t, int i) {
        index = i;
        target = t;
    }

	@Override
	public final void onClick(View v) {
        // Only 0 to 5 have their own case. Every other index, negative ones included, falls to the
        // default branch and needs a SetupWizardActivity target.
        switch (index) {
            case 0:
                AlertsActivity.onBoundViewClick((AlertsActivity)target, v);
                break;
            case 1:
                FallRateAlertSettingsActivity.onBoundViewClick((FallRateAlertSettingsActivity)target, v);
                break;
            case 2:
                RiseRateAlertSettingsActivity.onClickAlertsSave((RiseRateAlertSettingsActivity)target, v);
                break;
            case 3:
                SignalLossAlertSettingsActivity.onSaveDurationDialog((SignalLossAlertSettingsActivity)target, v);
                break;
            case 4:
                UrgentLowSoonAlertSettingsActivity.onBoundViewClick((UrgentLowSoonAlertSettingsActivity)target, v);
                break;
            case 5:
                DexListEditTextView.onBoundViewClick((DexListEditTextView)target, v);
                break;
            default:
                ((SetupWizardActivity)target).onClickScanCode(v);
                break;
        }
    }
}

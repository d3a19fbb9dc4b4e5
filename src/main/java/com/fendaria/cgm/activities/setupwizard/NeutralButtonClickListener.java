/*
 * Handles a setup wizard screen's neutral button, using the button's text resource to decide what
 * the press means.
 */
package com.fendaria.cgm.activities.setupwizard;

import android.view.View;

import com.fendaria.cgm.activities.R;

public class NeutralButtonClickListener implements View.OnClickListener {
    private final SetupWizardActivity activity;
    private final int neutralButtonText;

    public NeutralButtonClickListener(SetupWizardActivity activity, int neutralButtonText) {
        this.activity = activity;
        this.neutralButtonText = neutralButtonText;
    }

    @Override
    public void onClick(View v) {
        // Only the no-code label skips sensor code entry. Any other text takes the warmup branch.
        if (neutralButtonText == R.string.sensor_code_no_code)
            skipSensorCodeEntry();
        else {
            // Both flags are set before startWarmupAndChart, so they are already in place when it
            // runs.
            activity.hasShownTransmitterInstructions = true;
            activity.offerToUseSampleBarcode = true;
            activity.showSupportApplication(true);
            activity.startWarmupAndChart();
        }
    }

    /**
     * Replaces the sensor code with what getDebugSensorCodeOrNull returns, then starts warmup
     * before the insertion screen is shown.
     */
    private void skipSensorCodeEntry() {
        SetupWizardActivity.resetNumberOfScanAttempts();
        activity.sensorCode = activity.getDebugSensorCodeOrNull(activity.sensorCode);
        activity.startWarmupAndChart();
        activity.showSensorInsertionFragmentIfNotDebugging(true);
        activity.hideKeyboard(activity.getCurrentFocus());
    }
}

/*
 * Handles dialog button clicks across many screens through shared static listener instances, one
 * per action code. Each instance keeps only its action code and no screen reference, so the
 * handlers it reaches receive only the clicked view. onClick and dispatch both feed handle, which
 * runs the switch only when the incoming code's remainder, against the value derived from
 * SeedCipherState.key(), matches its case; otherwise the click does nothing.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.SeedCipherState;

public final class SharedDialogClickListener implements View.OnClickListener {
    /**
     * The only state, fixed at construction. Values 0 to 16 pick named handlers, and any other
     * value takes the default branch.
     */
    public final int action;

    /**
     * Public, so further instances with any action code can be made besides the shared ones below.
     */
    public SharedDialogClickListener(int action) {
        this.action = action;
    }

    /**
     * Created during class initialization in declaration order. Since instances hold no mutable
     * state, one instance can be set on any number of views at once.
     */
    public static final SharedDialogClickListener handler0 = new SharedDialogClickListener(0);
    public static final SharedDialogClickListener handler1 = new SharedDialogClickListener(1);
    public static final SharedDialogClickListener handler2 = new SharedDialogClickListener(2);
    public static final SharedDialogClickListener handler3 = new SharedDialogClickListener(3);
    public static final SharedDialogClickListener handler4 = new SharedDialogClickListener(4);
    public static final SharedDialogClickListener handler5 = new SharedDialogClickListener(5);
    public static final SharedDialogClickListener handler6 = new SharedDialogClickListener(6);
    public static final SharedDialogClickListener handler7 = new SharedDialogClickListener(7);
    public static final SharedDialogClickListener handler8 = new SharedDialogClickListener(8);
    public static final SharedDialogClickListener handler9 = new SharedDialogClickListener(9);
    public static final SharedDialogClickListener handler10 = new SharedDialogClickListener(10);
    public static final SharedDialogClickListener handler11 = new SharedDialogClickListener(11);
    public static final SharedDialogClickListener handler12 = new SharedDialogClickListener(12);
    public static final SharedDialogClickListener handler13 = new SharedDialogClickListener(13);
    public static final SharedDialogClickListener handler14 = new SharedDialogClickListener(14);
    public static final SharedDialogClickListener handler15 = new SharedDialogClickListener(15);
    public static final SharedDialogClickListener handler16 = new SharedDialogClickListener(16);
    public static final SharedDialogClickListener handler17 = new SharedDialogClickListener(17);

    private Object handle(int i, Object... args) {
        // The divisor is the XOR of a constant with SeedCipherState.key(); if that result were
        // zero, the remainder would throw ArithmeticException.
        switch (i % (0xC90034EA ^ SeedCipherState.key())) {
            case 2813:
                View v = (View) args[0];
                // Several screens have separate ok, cancel and close codes here, so the action
                // given must match the screen whose dialog owns the button.
                switch (action) {
                    case 0:
                        AppCompatabilityActivity.onDialogOkClick(v);
                        break;
                    case 1:
                        CGMStateFragment.onDialogOkClick(v);
                        break;
                    case 2:
                        CGMStateFragment.onDialogCancelClick(v);
                        break;
                    case 3:
                        CGMStateFragment.onDialogCloseClick(v);
                        break;
                    case 4:
                        ConsentRequiredDialogHelper.onDismissClicked(v);
                        break;
                    case 5:
                        HealthAppsActivity.onCancelClick(v);
                        break;
                    case 6:
                        HealthConnectActivity.onDialogOkClick(v);
                        break;
                    case 7:
                        HealthConnectActivity.onDialogCancelClick(v);
                        break;
                    case 8:
                        HealthConnectActivity.onDialogCloseClick(v);
                        break;
                    case 9:
                        MenuActivity.onDialogOkClick(v);
                        break;
                    case 10:
                        MeterEntryActivity.onDialogOkClick(v);
                        break;
                    case 11:
                        OnDuoWebViewActivity.onDialogOkClick(v);
                        break;
                    case 12:
                        OnDuoWebViewActivity.OnDuoWebViewClient.onDialogOkClick(v);
                        break;
                    case 13:
                        SensorCodeEntry.onDialogOkClick(v);
                        break;
                    case 14:
                        SensorCodeEntry.onDialogCancelClick(v);
                        break;
                    case 15:
                        SettingsTransmitterActivity.onDialogOkClick(v);
                        break;
                    case 16:
                        TransmitterSnEntryActivity.onDialogOkClick(v);
                        break;
                    // Reached by action 17 and by any code outside 0 to 16, such as -1.
                    default:
                        TransmitterSnEntryActivity$3.onDialogOkClick(v);
                        break;
                }
                break;
        }
        return null;
    }


    @Override
    public final void onClick(View view) {
        handle(257741, view);
    }

    /**
     * Forwards the argument array unchanged; args[0] must be a View when the case is selected.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

}

/*
 * Gathers the fragment's button, state-label, alert and dialog handlers as static methods that
 * take the fragment as an explicit first argument, plus the pressed view and, for some, a state
 * label or the CGM service, so that listener objects can forward to them. Only the finger-entry
 * handler acts: it opens the meter entry screen from the fragment's activity. The others keep no
 * state and change nothing on the fragment, so they may be called in any order.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import app.util.CgmService2;

/**
 * The part of the trend screen that shows the CGM state (sensor, transmitter, alerts) with its
 * buttons and dialogs. A handler whose work this fragment's listeners do not show does nothing.
 */
public class CGMStateFragment extends BaseFragment
{
    public static void onCgmData(CGMStateFragment fragment)
    {
    }

    public static void runForFragment(CGMStateFragment fragment)
    {
    }

    public static void onSiteChangePressed(CGMStateFragment fragment, View view)
    {
    }

    /**
     * The intent is built on the hosting activity; getActivity() returns null once the fragment is
     * detached, and the Intent constructor would then fail, so this must run while the fragment is
     * attached.
     */
    public static void onFingerEntryPressed(CGMStateFragment fragment, View view)
    {
        fragment.startActivity(new android.content.Intent(fragment.getActivity(), MeterEntryActivity.class));
    }

    public static void onSensorRestartPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onSensorRestartInWarmupPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onDismissSilenceLowAlertPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onDismissPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onDismissAction(CGMStateFragment fragment, View view)
    {
    }

    public static void onSensorDetailsProblemPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onSensorDetailsPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onSnoozeActionPressed(CGMStateFragment fragment, View view)
    {
    }

    public static void onDevModeDismissPressed(CGMStateFragment fragment, View view)
    {
    }

    /**
     * The label-taking handlers get the state label as a string beside the view, so one method can
     * serve rows that differ only by label.
     */
    public static void onUpdateStateLabelPressed(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void onStateLabelVisited(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void onStateLabelHidden(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void onOtherStatePressed(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void onOverviewStatePressed(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void onServiceStatePressed(CGMStateFragment fragment, CgmService2 cgmService, View view)
    {
    }

    public static void onAlertPressed(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void setupStateLayoutDialog(CGMStateFragment fragment, View view)
    {
    }

    public static void setupLabelledStateLayoutDialog(CGMStateFragment fragment, View view)
    {
    }

    public static void setupOtherStateLayoutDialog(CGMStateFragment fragment, View view)
    {
    }

    public static void setupStateLabelLayoutDialog(CGMStateFragment fragment, String label, View view)
    {
    }

    public static void setupOverviewStateLayoutDialog(CGMStateFragment fragment, String label, View view)
    {
    }

    /**
     * The dialog button handlers take only the view, with no fragment argument, so they have no
     * route to the fragment's state.
     */
    public static void onDialogOkClick(View view)
    {
    }

    public static void onDialogCancelClick(View view)
    {
    }

    public static void onDialogCloseClick(View view)
    {
    }
}

/*
 * Gathers the screen's click, permission-result and dialog handlers as static methods that take
 * the activity explicitly; only back and close act on the activity.
 */
package com.fendaria.cgm.activities;

import android.view.View;

import java.util.Set;

/**
 * The Health Connect permissions screen. A handler whose work this screen's listeners do not show
 * does nothing.
 */
public class HealthConnectActivity extends DexBaseActivity
{
    public static void onPrimaryClick(HealthConnectActivity activity, View view)
    {
    }

    public static void onSecondaryClick(HealthConnectActivity activity, View view)
    {
    }

    public static void onSettingsClick(HealthConnectActivity activity, View view)
    {
    }

    public static void onBackClick(HealthConnectActivity activity, View view)
    {
        // Back goes through onBackPressed, so it behaves like the system back key, whereas close
        // finishes the screen directly.
        activity.onBackPressed();
    }

    public static void onCloseClick(HealthConnectActivity activity, View view)
    {
        activity.finish();
    }

    public static void onPermissionsResult(HealthConnectActivity activity, Set permissions)
    {
    }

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

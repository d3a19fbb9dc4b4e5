package com.fendaria.cgm.activities;

import android.content.DialogInterface;
import android.view.View;

import com.fendaria.cgm.activities.alertdialogs.DialogCreator;
import com.fendaria.cgm.model.AppRuntimeInfo;

/**
 * The screen that tells the user whether the app is compatible with this phone. A database that
 * failed to open is reported here too. The first commit holds only this screen's listeners; a
 * handler whose work they do not show does nothing.
 */
public class AppCompatabilityActivity extends DexBaseActivity
{
    public static boolean s_databaseError;

    public static void setDatabaseError(boolean databaseError)
    {
        s_databaseError = databaseError;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (s_databaseError)
        {
            DialogCreator.createSQLErrorDialog(this);
        }
    }

    public void onClickUpdateApp(View view)
    {
        finish();
    }

    public void onClickMoreInformation(View view)
    {
    }

    public void onClickContinueToApp(View view)
    {
        finish();
    }

    public static void onClickCancel(AppCompatabilityActivity activity, View view)
    {
        activity.finish();
    }

    public static void onDialogOkClick(View view)
    {
    }

    public static void onDialogDismissed(AppCompatabilityActivity activity, DialogInterface dialog)
    {
        activity.finish();
    }

    public static void runWithStrings(AppCompatabilityActivity activity, String first, String second)
    {
    }

    public static void runWithRuntimeInfo(AppCompatabilityActivity activity, AppRuntimeInfo runtimeInfo, String text)
    {
    }

    public static void checkNotificationsForAppExit(AppCompatabilityActivity activity)
    {
    }

    public static void updateSnoozeNotification(AppCompatabilityActivity activity)
    {
    }

    public static void addClockChangeCallback(AppCompatabilityActivity activity)
    {
    }

    public static void runActivityUpdate(AppCompatabilityActivity activity)
    {
    }

    public static final class UpdateUITask
    {
        private UpdateUITask()
        {
        }

        public static void updateUi(AppCompatabilityActivity activity)
        {
        }
    }
}

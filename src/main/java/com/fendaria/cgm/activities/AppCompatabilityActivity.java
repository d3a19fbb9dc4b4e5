package com.fendaria.cgm.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendaria.cgm.activities.alertdialogs.DialogCreator;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;
import com.fendaria.cgm.model.AppRuntimeInfo;
import com.fendaria.cgm.model.GetMessageResult;
import com.fendaria.cgm.model.ValidityResult;

import java.util.Locale;

import app.util.AppCompatibilityService;
import app.util.CallbackListener2;
import app.util.DefaultMessages;

/**
 * The screen that tells the user whether the app is compatible with this phone. A database that
 * failed to open is reported here too. The app compatibility service is asked off the main thread;
 * its answer (or a dialog when it cannot be asked) is shown here, and Continue leads on to the
 * trend screen, or to the setup wizard while the initial setup is not done.
 */
public class AppCompatabilityActivity extends DexBaseActivity implements CallbackListener2
{
    public static boolean s_databaseError;

    public TextView m_validityView;
    public TextView m_messageView;
    public Button m_continueButton;

    public static void setDatabaseError(boolean databaseError)
    {
        s_databaseError = databaseError;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_compatability);
        m_validityView = findViewById(R.id.app_compat_validity);
        m_messageView = findViewById(R.id.app_compat_message);
        m_continueButton = findViewById(R.id.app_compat_continue);
        m_continueButton.setOnClickListener(new ActivityActionClickListener(this, 2));
        findViewById(R.id.app_compat_cancel).setOnClickListener(new ActivityActionClickListener(this, 3));
        new Thread(new ActionRunnable(this, buildRuntimeInfo(), Locale.getDefault().toLanguageTag(), 2)).start();
    }

    /** This app and phone, as the app compatibility service is told of them. */
    private AppRuntimeInfo buildRuntimeInfo()
    {
        AppRuntimeInfo.Builder builder = new AppRuntimeInfo.Builder();
        AppRuntimeInfo runtimeInfo = builder.appRuntimeInfo;
        runtimeInfo.setAppName(getString(R.string.app_name));
        runtimeInfo.setAppNumber(ActivitiesConnections.instance().getCGMProvider().getKeyValues().getSoftwareNumber());
        try
        {
            runtimeInfo.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            throw new IllegalStateException(e);
        }
        runtimeInfo.setDeviceManufacturer(Build.MANUFACTURER);
        runtimeInfo.setDeviceModel(Build.MODEL);
        runtimeInfo.setDeviceOsVersion(Build.VERSION.RELEASE);
        return builder.build();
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

    /** The app compatibility service has its answer: it is shown on the main thread. */
    @Override
    public void serverCallFinished()
    {
        runOnUiThread(new UiUpdateRunnable(this, 0));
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
        boolean setupDone = ActivitiesConnections.instance().getCGMProvider().getKeyValues().hasCompletedInitialSetupWizard();
        startActivity(new Intent(this, setupDone ? TrendActivity.class : SetupWizardActivity.class));
        finish();
    }

    public static void onClickCancel(AppCompatabilityActivity activity, View view)
    {
        activity.finish();
    }

    public static void onDialogOkClick(View view)
    {
    }

    /** The service could not be asked: the screen shows what it has, and the user may go on. */
    public static void onDialogDismissed(AppCompatabilityActivity activity, DialogInterface dialog)
    {
        UpdateUITask.updateUi(activity);
    }

    /** Tells the user that the service could not be asked (on the main thread). */
    public static void runWithStrings(AppCompatabilityActivity activity, String message, String title)
    {
        Dialog dialog = new DexDialogBuilder(activity)
                .setTitle(title)
                .setContentText(message)
                .setPositiveButton(R.string.button_text_ok, SharedDialogClickListener.handler0)
                .show();
        dialog.setOnDismissListener(new DialogDismissListener(activity));
    }

    /** Asks the app compatibility service (off the main thread); it reports back to the screen. */
    public static void runWithRuntimeInfo(AppCompatabilityActivity activity, AppRuntimeInfo runtimeInfo, String culture)
    {
        DefaultMessages defaultMessages = new DefaultMessages(
                activity.getString(R.string.app_compat_valid_environment_warning),
                activity.getString(R.string.app_compat_unsupported_environment));
        try
        {
            ActivitiesConnections.instance().getAppCompatibilityService()
                    .performAppCompatibilityServerIO(runtimeInfo, culture, activity, defaultMessages);
        }
        catch (Throwable e)
        {
            activity.runOnUiThread(new ActionRunnable(activity, activity.getString(R.string.app_compat_check_failed),
                    activity.getString(R.string.toast_server_error), 1));
        }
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

        /** Shows the service's answer; Continue is open unless the answer says the app is invalid. */
        public static void updateUi(AppCompatabilityActivity activity)
        {
            AppCompatibilityService service = ActivitiesConnections.instance().getAppCompatibilityService();
            ValidityResult validity = service.getValidity();
            GetMessageResult message = service.getMessageResult();
            activity.m_validityView.setText(validity == null ? null : validity.getValidity());
            activity.m_messageView.setText(message == null ? null : message.getMessage());
            activity.m_continueButton.setEnabled(!service.isAppInvalid());
        }
    }
}

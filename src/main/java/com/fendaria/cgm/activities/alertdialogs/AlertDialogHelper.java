package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.MmolUtil;
import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.notifications.NotificationCallbackReceiver;
import com.fendaria.cgm.activities.notifications.VolumeManipulator;
import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;
import com.fendaria.cgm.model.AlertSettings;
import com.fendaria.cgm.model.enums.AlertKind;

/**
 * Builds and shows the dialog of an alert (R.layout.dialog_alert) and handles its button. The
 * dialog's root view carries the AlertDialogType as its tag, its button the Dialog.
 */
public final class AlertDialogHelper {

    private AlertDialogHelper() {
    }

    /**
     * Shows the dialog of an alert over the activity. Its button acknowledges the alert, stops the
     * alert sound, closes the dialog and then runs afterDismissRunnable, if any.
     */
    public static Dialog createAlertDialog(Activity ownerActivity, AlertDialogType dialogType, Runnable afterDismissRunnable) {
        if (ownerActivity == null || ownerActivity.isFinishing()) {
            return null;
        }
        Dialog dialog = new Dialog(ownerActivity);
        dialog.setContentView(R.layout.dialog_alert);
        dialog.setOwnerActivity(ownerActivity);
        dialog.setCancelable(false);

        View root = dialog.findViewById(R.id.alert_dialog_root);
        root.setTag(dialogType);
        ((TextView) root.findViewById(R.id.alert_dialog_title)).setText(dialogType.getTitleId());
        getLayoutListener(ownerActivity, dialogType).onLayout(root);

        Button button = (Button) root.findViewById(R.id.alert_dialog_button);
        button.setTag(dialog);
        if (dialogType == AlertDialogType.SQLError) {
            button.setText(R.string.button_text_close_app);
            button.setOnClickListener(new IndexedActivityClickListener(ownerActivity, 1));
        } else if (afterDismissRunnable != null) {
            button.setOnClickListener(new RunnableClickListener(afterDismissRunnable, 0));
        } else {
            button.setOnClickListener(new IndexedActivityClickListener(ownerActivity, 0));
        }
        dialog.show();
        return dialog;
    }

    private static DexDialogBuilder.OnCustomLayout getLayoutListener(Activity activity, AlertDialogType dialogType) {
        switch (dialogType) {
            case UrgentLow:
                return new ActivityLayoutListener(activity, 1);
            case UrgentLowSoon:
                return new ActivityLayoutListener(activity, 2);
            case SQLError:
                return new ActivityLayoutListener(activity, 3);
            default:
                return dialogType.isGlucoseAlert() ? new ActivityLayoutListener(activity, 0) : HelperLayoutListener.INSTANCE;
        }
    }

    private static AlertDialogType getType(View root) {
        return (AlertDialogType) root.getTag();
    }

    private static TextView getText(View root) {
        return (TextView) root.findViewById(R.id.alert_dialog_text);
    }

    private static void showCurrentGlucose(Activity activity, View root) {
        TextView glucoseView = (TextView) root.findViewById(R.id.alert_dialog_glucose);
        glucoseView.setText(PersistentNotificationBuilder.formatGlucose(activity,
                ActivitiesConnections.instance().getCGMProvider().getCurrentDisplayGlucoseRecord()));
        glucoseView.setVisibility(View.VISIBLE);
    }

    /** A glucose alert: its text and the current reading. */
    public static void setupFirstLayout(Activity activity, View root) {
        getText(root).setText(getType(root).getTextId());
        showCurrentGlucose(activity, root);
    }

    /** The urgent low alarm: its text with the fixed alarm level and the current reading. */
    public static void setupSecondLayout(Activity activity, View root) {
        getText(root).setText(activity.getString(getType(root).getTextId(),
                MmolUtil.getLocalizedEgv(AlertSettings.FIXED_LOW_ALARM_LEVEL), MmolUtil.getLocalizedEgvUnits()));
        showCurrentGlucose(activity, root);
    }

    /** The urgent low soon alert: its text with the fixed alarm level it predicts. */
    public static void setupThirdLayout(Activity activity, View root) {
        getText(root).setText(activity.getString(getType(root).getTextId(),
                MmolUtil.getLocalizedEgv(AlertSettings.FIXED_LOW_ALARM_LEVEL), MmolUtil.getLocalizedEgvUnits()));
        showCurrentGlucose(activity, root);
    }

    /** The database error: its text only. */
    public static void setupFourthLayout(Activity activity, View root) {
        getText(root).setText(getType(root).getTextId());
    }

    /** An alert with no reading to show: its text only. */
    public static void setupPlainLayout(View root) {
        getText(root).setText(getType(root).getTextId());
    }

    private static void acknowledgeAndDismiss(View button) {
        Dialog dialog = (Dialog) button.getTag();
        View root = dialog.findViewById(R.id.alert_dialog_root);
        AlertKind alertKind = AlertDialogType.toAlertKind(getType(root));
        VolumeManipulator.stopSound();
        DialogStorage.setCurrentAlertAcknowledged(true);
        if (NotificationCallbackReceiver.s_alertSystem != null) {
            NotificationCallbackReceiver.setAlertAcknowledged(alertKind);
        }
        dialog.dismiss();
    }

    /** The OK button of an alert: acknowledges it and closes the dialog. */
    public static void onFirstClick(Activity activity, View button) {
        acknowledgeAndDismiss(button);
    }

    /** The database error's button: the app cannot go on, so its screens are closed. */
    public static void onSecondClick(Activity activity, View button) {
        ((Dialog) button.getTag()).dismiss();
        activity.finishAffinity();
    }

    /** Closes the dialog and leaves the alert as it is. */
    public static void onThirdClick(Activity activity, View button) {
        ((Dialog) button.getTag()).dismiss();
    }

    /** Acknowledges the alert, closes the dialog and then runs the runnable on the activity's thread. */
    public static void onDialogClick(Activity activity, Runnable runnable, View button) {
        acknowledgeAndDismiss(button);
        if (runnable != null) {
            activity.runOnUiThread(runnable);
        }
    }

    /** Acknowledges the alert, closes the dialog and then runs the runnable. */
    public static void onRunnableFirstClick(Runnable runnable, View button) {
        acknowledgeAndDismiss(button);
        runnable.run();
    }

    /** Closes the dialog without acknowledging the alert or running the runnable. */
    public static void onRunnableSecondClick(Runnable runnable, View button) {
        ((Dialog) button.getTag()).dismiss();
    }
}

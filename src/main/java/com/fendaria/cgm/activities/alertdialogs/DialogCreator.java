/*
 * Static entry point for alert dialogs: it maps an AlertKind to an AlertDialogType, builds the
 * dialog through AlertDialogHelper and records it in one shared DialogStorage. Each alert dialog
 * gets a DialogDismissListener, and handleDialogDismissed forwards a dismissal to the storage,
 * which drops the dialog only if it is still the one stored for that type. Cancel, clear and the
 * on-destroy path stop the alert sound through VolumeManipulator before touching the storage.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import com.fendaria.cgm.activities.notifications.VolumeManipulator;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

public final class DialogCreator {
    /**
     * A single storage shared by every caller, created in the static initializer so it exists
     * before any method here runs.
     */
    public static DialogStorage s_dialogStorage;

    static {
        s_dialogStorage = new DialogStorage();
    }
    
    private DialogCreator() {
    }

    public static void handleDialogDismissed(AlertDialogType dialogType, Dialog dialog, DialogInterface dialogInterface) {
        dismissCallback(dialogType, dialog, dialogInterface);
    }
    
    /**
     * True while the storage still holds its current dialog; getCurrentDialog also resets a
     * current reference that is no longer in the map.
     */
    public static boolean areAlertsActive() {
        return s_dialogStorage.getCurrentDialog() != null;
    }

    public static void createDialogForAlert(Activity ownerActivity, AlertKind alertKind, Runnable afterDismissRunnable) {
        AlertDialogType dialogType = AlertDialogType.fromAlertKind(alertKind);
        // Alert kinds with no dialog type get no dialog, and nothing is stored or logged.
        if (dialogType == null) {
            return;
        }

        Dialog dialog = AlertDialogHelper.createAlertDialog(ownerActivity, dialogType, afterDismissRunnable);
        // Only a dialog that was actually created is tracked; storing it replaces any earlier
        // dialog of the same type and dismisses that one if it is showing.
        if (dialog != null) {
            dialog.setOnDismissListener(new DialogDismissListener(dialogType, dialog));
            s_dialogStorage.addOrReplaceDialog(dialogType, dialog);
            TechSupportLogger.logAlertDialogAppearing(dialogType.toString());
        }
    }
    
    private static void dismissCallback(AlertDialogType dialogType, Dialog dialog, DialogInterface dialogInterface) {
        s_dialogStorage.onDialogDismissed(dialogType, dialog);
    }

    public static void cancelDialogForAlert(AlertKind alertKind) {
        AlertDialogType dialogType = AlertDialogType.fromAlertKind(alertKind);
        if (dialogType == null) {
            return;
        }
        // The sound is stopped before the stored dialog is removed; deleteDialog also dismisses it
        // if it is showing.
        VolumeManipulator.stopSound();
        s_dialogStorage.deleteDialog(dialogType);
    }
    
    public static void clearAlerts() {
        VolumeManipulator.stopSound();
        // Only the map is emptied here; this call does not dismiss dialogs.
        s_dialogStorage.clear();
    }

    public static void dismissDialogForActivityOnDestroy(Activity activity) {
        Dialog dialog = s_dialogStorage.getCurrentDialog();
        // Acts only when the current dialog belongs to the activity being destroyed and is
        // visible; dialogs owned by other activities are left alone.
        if (dialog != null && dialog.getOwnerActivity() != null && dialog.getOwnerActivity().equals(activity) && dialog.isShowing()) {
            VolumeManipulator.stopSound();
            // Removing the listener first keeps this dismissal from also running the dismiss
            // callback, and the storage entry is deleted directly afterwards instead.
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            s_dialogStorage.deleteCurrentDialog();
        }
    }
    
    public static void createSQLErrorDialog(Activity ownerActivity) {
        AlertDialogType alertDialogType = AlertDialogType.SQLError;

        // The SQL error dialog gets no dismiss listener and no log entry, unlike alert dialogs, so
        // it stays stored until it is replaced or deleted.
        Dialog dialog = AlertDialogHelper.createAlertDialog(ownerActivity, alertDialogType, null);
        if (dialog != null) {
            s_dialogStorage.addOrReplaceDialog(alertDialogType, dialog);
        }
    }

}

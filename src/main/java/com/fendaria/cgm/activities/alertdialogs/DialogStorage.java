/*
 * Holds at most one dialog per AlertDialogType in a map and tracks the most recently stored one as
 * the current dialog. Adding a dialog for a type first dismisses a showing dialog of that type.
 * Deleting a type stores null under it, so the map can keep keys whose values are null.
 * getCurrentDialog checks the current reference against the map and clears it when that dialog is
 * gone, and a static flag set from outside decides whether a replaced dialog is logged as
 * disappearing.
 */
package com.fendaria.cgm.activities.alertdialogs;

import android.app.Dialog;

import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import app.util.BinaryUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CompatUtils;
import app.util.Logger3;
import app.util.ClassHashes;

public class DialogStorage {
    public static String TAG;
    /**
     * Shared by all instances and read only in addOrReplaceDialog.
     */
    public static boolean s_currentAlertAcknowledged;

    public HashMap<AlertDialogType, Dialog> m_dialogs;
    public Dialog m_currentDialog;
    public AlertDialogType m_currentDialogAlertype;
    
    static
    {
        TAG = "";
        int seed = NumberSource.seed();
        int key = ~-1864020088 & seed | ~seed & 0x90e54f88;
        int seed2 = ClassHashes.seed();
        TAG = CompatUtils.decode("", (short) ((seed2 | key) & (~seed2 | ~key)));
    }
    
    public static void setCurrentAlertAcknowledged(boolean currentAlertAcknowledgedValue) {
        s_currentAlertAcknowledged = currentAlertAcknowledgedValue;
    }
    
    public DialogStorage() {
        m_dialogs = new HashMap<AlertDialogType, Dialog>();
        m_currentDialog = null;
        m_currentDialogAlertype = null;
    }
    
    /**
     * Scans the map values linearly; the current dialog counts only if the map still holds it,
     * otherwise the field is reset to null, for example after clear has emptied the map.
     */
    public Dialog getCurrentDialog() {
        if(!m_dialogs.isEmpty()) {
            Collection<Dialog> values = m_dialogs.values();
            Iterator<Dialog> iterator = values.iterator();
            while(iterator.hasNext()) {
                Dialog dialog = iterator.next();
                if(dialog != null && dialog.equals(m_currentDialog)) {
                    return dialog;
                }
            }
        }
        
        m_currentDialog = null;
        return null;
    }
    
    public void addOrReplaceDialog(AlertDialogType currentDialogType, Dialog newDialog) {
        //First close any existing dialog
        Dialog tempDialog = m_dialogs.get(currentDialogType);
        // A disappearance is logged only when a dialog was stored for this type and the current
        // alert has not been acknowledged.
        boolean isDialogExists = tempDialog != null;
        if (isDialogExists) {
            if (!s_currentAlertAcknowledged) {
                TechSupportLogger.logAlertDialogDisappearing(currentDialogType.toString(), -1L);
            }
            if (tempDialog.isShowing()) {
                try {
                    // A failed dismiss is caught and logged, so the map update below still
                    // happens.
                    tempDialog.dismiss();
                } catch (Exception e) {
                    String tag = TAG;
                    int seed = SeedGenerator.seed();
                    Logger3.e(tag, BinaryUtils.decode("", (short) ((seed | 0xffffd219) & (~seed | ~-11751))));
                }
            }
        }
        m_dialogs.put(currentDialogType, newDialog);
        // A new non-null dialog always becomes current, but a null entry clears the current dialog
        // only when it targets the current type. For example, with High current, deleting Low
        // keeps High, while deleting High sets the current dialog to null and leaves the type as
        // High.
        if (newDialog != null || currentDialogType == m_currentDialogAlertype) {
            m_currentDialog = newDialog;
            m_currentDialogAlertype = currentDialogType;
        }
    }
    
    public void onDialogDismissed(AlertDialogType dialogType, Dialog dialog) {
        // Compares references, so dismissing a dialog that has already been replaced for this type
        // does nothing and the newer dialog stays stored.
        if(m_dialogs.get(dialogType) == dialog) {
            deleteDialog(dialogType);
        }
    }
    
    public void clear() {
        // The current dialog and type fields are not reset here, but getCurrentDialog returns null
        // afterwards because the map is empty.
        m_dialogs.clear();
    }
    
    public void deleteDialog(AlertDialogType dialogType) {
       // Deletion is replacement with null, so it also dismisses a showing dialog and may log it,
       // and the key stays in the map with a null value.
       addOrReplaceDialog(dialogType, null);
    }

    public void deleteCurrentDialog() {
        // If no dialog has ever been stored, the type is null; HashMap accepts a null key, so null
        // is then stored under it.
        deleteDialog(m_currentDialogAlertype);
    }
}

package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.util.DialogStrings;

/**
 * Shows the popup that asks the user to read and accept changed legal agreements. The first
 * commit holds only this popup's listeners; a handler whose work they do not show does nothing.
 */
public class LegalAgreementsPopupHandler
{
    public final Activity m_activity;
    public AlertDialog m_dialog;

    public LegalAgreementsPopupHandler(Activity activity)
    {
        m_activity = activity;
    }

    public static void runForDialogStrings(LegalAgreementsPopupHandler handler, DialogStrings strings)
    {
        handler.m_dialog = new AlertDialog.Builder(handler.m_activity)
                .setMessage(strings.getBodyText())
                .setPositiveButton(strings.getAcknowledgeButtonText(), null)
                .create();
        handler.m_dialog.show();
    }

    public static void a(LegalAgreementsPopupHandler handler)
    {
    }

    public static void b(LegalAgreementsPopupHandler handler, View view)
    {
        dismissDialog(handler, view);
    }

    public static void dismissDialog(LegalAgreementsPopupHandler handler, View view)
    {
        if (handler.m_dialog != null)
        {
            handler.m_dialog.dismiss();
        }
    }

    public static void d(LegalAgreementsPopupHandler handler)
    {
    }
}

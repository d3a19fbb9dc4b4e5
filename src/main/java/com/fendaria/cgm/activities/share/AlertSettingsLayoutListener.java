/*
 * Custom-layout callback for a DexDialogBuilder dialog. It passes the view given to onLayout, with
 * the captured activity, alert type and ids, to
 * FollowerInvitationAlertSettingsActivity.onAlertLayout. Nothing runs unless the key's remainder
 * is 2953.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import app.util.ConstantsHolder;

public final class AlertSettingsLayoutListener implements DexDialogBuilder.OnCustomLayout
{
    public final FollowerInvitationAlertSettingsActivity activity;
    public final FollowerInvitationData.AlertType alertType;
    public final int[] ids;

    /**
     * Takes alertType before ids, the reverse of AlertSettingsClickListener's constructor, to
     * match the argument order of onAlertLayout.
     */
    public AlertSettingsLayoutListener(FollowerInvitationAlertSettingsActivity activity, FollowerInvitationData.AlertType alertType, int[] ids)
    {
        this.activity = activity;
        this.alertType = alertType;
        this.ids = ids;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2953:
            {
                // args[0] must be a View when reached through invoke, or the cast throws.
                View view = (View) args[0];
                FollowerInvitationAlertSettingsActivity.onAlertLayout(activity, alertType, ids, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onLayout(View view)
    {
        handle(475632, view);
    }

    @Override
    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}

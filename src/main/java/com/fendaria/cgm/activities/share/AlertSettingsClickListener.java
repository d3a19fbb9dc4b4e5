/*
 * Forwards each click to FollowerInvitationAlertSettingsActivity.onAlertClick, together with the
 * captured activity, ids array and alert type. onClick hands a fixed key and the clicked view to
 * handle, which acts only when the key's remainder is 2813.
 */
package com.fendaria.cgm.activities.share;

import android.view.View;

import app.util.ConstantsHolder;

public final class AlertSettingsClickListener implements View.OnClickListener
{
    public final FollowerInvitationData.AlertType alertType;
    public final FollowerInvitationAlertSettingsActivity activity;
    /**
     * Holds the array reference it was given, so changes the owner makes to its elements are
     * visible when the click arrives.
     */
    public final int[] ids;

    public AlertSettingsClickListener(FollowerInvitationAlertSettingsActivity activity, int[] ids, FollowerInvitationData.AlertType alertType)
    {
        this.activity = activity;
        this.ids = ids;
        this.alertType = alertType;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 2813:
            {
                // A call through invoke must put a View first in args: empty args throw
                // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
                View view = (View) args[0];
                FollowerInvitationAlertSettingsActivity.onAlertClick(activity, ids, alertType, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view)
    {
        handle(332095, view);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}

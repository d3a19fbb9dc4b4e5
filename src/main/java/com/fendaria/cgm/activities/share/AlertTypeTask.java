/*
 * Runnable with a single action. When run() passes its fixed key and the remainder is 3724, it
 * calls runAlertStep with the captured activity and alert type.
 */
package com.fendaria.cgm.activities.share;

import app.util.ConstantsHolder;

public final class AlertTypeTask implements Runnable
{
    public final FollowerInvitationAlertSettingsActivity activity;
    public final FollowerInvitationData.AlertType alertType;

    public AlertTypeTask(FollowerInvitationAlertSettingsActivity activity, FollowerInvitationData.AlertType alertType)
    {
        this.activity = activity;
        this.alertType = alertType;
    }

    // The action only runs when the key maps to its case value.
    private Object handle(int key, Object... args)
    {
        // Java's % keeps the sign of the dividend. A negative key passed through invoke therefore
        // leaves a remainder of zero or less and can never reach the positive case.
        switch (key % (0xc90034ea ^ ConstantsHolder.dispatchKey()))
        {
            case 3724:
                // Reads no args, so invoke can be called with an empty argument list.
                FollowerInvitationAlertSettingsActivity.runAlertStep(activity, alertType);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run()
    {
        handle(205542);
    }

    public Object invoke(int key, Object... args)
    {
        return handle(key, args);
    }
}

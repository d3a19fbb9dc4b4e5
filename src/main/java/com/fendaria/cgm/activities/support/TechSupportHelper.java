package com.fendaria.cgm.activities.support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.fendaria.cgm.activities.ActivitiesConfig;

/**
 * Reaches the support team: dials the support number or starts an email to a support address.
 * When the support screens are set to log the numbers (a test setting), the number is logged
 * instead of dialled.
 */
public final class TechSupportHelper
{
    public static final String LOG_TAG = TechSupportHelper.class.getSimpleName();

    private TechSupportHelper()
    {
    }

    public static void callTechSupport(Activity activity)
    {
        activity.startActivity(new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", ActivitiesConfig.getFendariaPhoneNumber().trim(), null)));
    }

    public static void logTechSupport(Activity activity)
    {
        Log.i(LOG_TAG, ActivitiesConfig.getFendariaPhoneNumber().trim());
    }

    public static void emailSupport(Activity activity, String emailAddress)
    {
        activity.startActivity(EmailBuilder.createEmailIntent(activity, emailAddress));
    }
}

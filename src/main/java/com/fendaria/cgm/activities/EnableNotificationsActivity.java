package com.fendaria.cgm.activities;

/**
 * Asks the user to allow notifications. A handler whose work this screen's listeners do not show
 * does nothing.
 */
public class EnableNotificationsActivity extends DexBaseActivity
{
    public static void onNotificationsResult(EnableNotificationsActivity activity, Boolean granted)
    {
    }
}

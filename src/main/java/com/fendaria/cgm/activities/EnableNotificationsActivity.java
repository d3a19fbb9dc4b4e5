package com.fendaria.cgm.activities;

/**
 * Asks the user to allow notifications. The first commit holds only this
 * screen's listeners; a handler whose work they do not show does nothing.
 */
public class EnableNotificationsActivity extends DexBaseActivity
{
    public static void onNotificationsResult(EnableNotificationsActivity activity, Boolean granted)
    {
    }
}

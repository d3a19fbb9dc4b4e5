/*
 * Reads whether the device is set to the 24-hour clock and stores the answer in UserPreferences on
 * every broadcast received, keeping the saved setting in step with the system.
 */
package com.fendaria.cgm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;

import app.util.UserPreferences;

public class TimeChangedReceiver extends BroadcastReceiver
{
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent)
    {
        UserPreferences.getInstance().setIsPhoneIn24HourMode(DateFormat.is24HourFormat(context));
    }
}

/*
 * Marks the CGM provider's key values as shutting down whenever this receiver gets a broadcast;
 * getCGMProvider blocks until ActivitiesConnections has been given its components.
 */
package com.fendaria.cgm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendaria.cgm.activities.ActivitiesConnections;

public class ShutdownReceiver extends BroadcastReceiver
{
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent)
    {
        ActivitiesConnections.instance().getCGMProvider().getKeyValues().setShuttingDownBoolean(true);
    }
}

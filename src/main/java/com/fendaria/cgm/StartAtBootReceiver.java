/*
 * onReceive only registers this receiver as a listener with AppInitializationMonitor. The work
 * happens in onAppInit, which clears the shutting-down flag that ShutdownReceiver sets and then
 * calls PostRealtimeEventService.postEvents.
 */
package com.fendaria.cgm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.activities.AppInitializationMonitor;
import com.fendaria.cgm.share.PostRealtimeEventService;

public class StartAtBootReceiver extends BroadcastReceiver implements AppInitializationMonitor.OnAppInitListener
{
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent)
    {
        AppInitializationMonitor.instance().register(this);
    }

    @Override
    public void onAppInit()
    {
        // Clear the shutting-down flag once the app has initialized after boot
        ActivitiesConnections.instance().getCGMProvider().getKeyValues().setShuttingDownBoolean(false);

        // Events are posted only after the flag is back to false.
        PostRealtimeEventService.postEvents();
    }

    // Nothing is routed through the receiver by code
    @Override
    public Object dispatch(int seed, Object... objects)
    {
        return null;
    }
}

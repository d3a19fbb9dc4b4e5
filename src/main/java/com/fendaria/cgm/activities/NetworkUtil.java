/*
 * Reports whether the active network claims internet capability. It returns false when there is no
 * connectivity service.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells whether the phone can reach the internet.
 */
public final class NetworkUtil
{
    private NetworkUtil()
    {
    }

    public static boolean isNetworkAvailable(Context context)
    {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null)
        {
            return false;
        }
        // With no active network, the capabilities are null and the result is false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

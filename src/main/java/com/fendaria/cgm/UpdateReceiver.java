/*
 * Accepts its broadcast and does nothing with it; onReceive is empty, so neither the context nor
 * the intent is read.
 */
package com.fendaria.cgm;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateReceiver extends BroadcastReceiver
{
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent)
    {
    }
}

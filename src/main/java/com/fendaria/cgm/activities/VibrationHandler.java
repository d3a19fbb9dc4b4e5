/*
 * Gets the vibrator service from the application context and runs a one-second vibration at the
 * device's default strength. With no context or no vibrator, it does nothing.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Vibrates the phone once, to draw the user to it.
 */
public final class VibrationHandler
{
    public static final long VIBRATION_MILLIS = 1000L;

    private VibrationHandler()
    {
    }

    public static void vibrate()
    {
        Context context = TheApplicationContext.getApplicationContext();
        Vibrator vibrator = context == null ? null : context.getSystemService(Vibrator.class);
        // hasVibrator() guards devices that return a service but have no motor.
        if (vibrator != null && vibrator.hasVibrator())
        {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATION_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}

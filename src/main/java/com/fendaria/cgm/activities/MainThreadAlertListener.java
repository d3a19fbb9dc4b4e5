package com.fendaria.cgm.activities;

import android.os.Handler;
import android.os.Looper;

import app.util.AlertEvent;
import app.util.AlertListener;

/**
 * The alert listener of {@link AlertLifecycleCallbacks}: hands each alert to the main thread, where
 * its dialog is shown or taken down.
 */
public class MainThreadAlertListener implements AlertListener
{
    public final Handler m_handler = new Handler(Looper.getMainLooper());

    @Override
    public void evAlert(AlertEvent event)
    {
        m_handler.post(new ActivityCallRunnable(this, event, 0));
    }

    public static void runForAlertItem(MainThreadAlertListener listener, AlertEvent alert)
    {
        AlertLifecycleCallbacks.runForAlertItem(alert);
    }

    @Override
    public Object dispatch(int selector, Object... args)
    {
        return null;
    }
}

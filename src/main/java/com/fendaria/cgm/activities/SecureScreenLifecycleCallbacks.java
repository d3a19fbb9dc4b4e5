/*
 * Activity lifecycle callbacks that, when built with isSecure true, set FLAG_SECURE on each
 * activity's window as the activity is created. That keeps its content out of screenshots and the
 * recent-apps preview. The other lifecycle events are ignored.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Keeps the app's screens out of screenshots and the recent-apps preview when asked to.
 */
public class SecureScreenLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
    /**
     * Fixed at construction. To change it, a new instance must be registered.
     */
    public final boolean m_isSecure;

    public SecureScreenLifecycleCallbacks(boolean isSecure)
    {
        m_isSecure = isSecure;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
        // The flag is added only in onActivityCreated. An activity created before these callbacks
        // were registered does not get it.
        if (m_isSecure)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }
}

/*
 * Counts how many of the app's activities are started, raising the count in onActivityStarted and
 * lowering it in onActivityStopped, and answers a single-value query with whether the count is
 * above zero. The count is static, so every registered instance of this class adds to the same
 * number. The share, bulk data and health checker services are kept in final fields set by the
 * constructor.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.fendaria.cgm.bulkdata.BulkDataService;
import com.fendaria.cgm.share.ShareService;

import io.reactivex.SingleEmitter;

import app.util.SystemHealthChecker;

/**
 * Tells whether one of the app's screens is in the foreground.
 */
public class ForegroundLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
    /**
     * Started but not yet stopped activities; when screen A opens screen B, B is started (count 2)
     * before A is stopped (count 1), so the count stays above zero during the switch.
     */
    public static int s_startedActivities;

    public final ShareService m_shareService;
    public final BulkDataService m_bulkDataService;
    public final SystemHealthChecker m_systemHealthChecker;

    public ForegroundLifecycleCallbacks(ShareService shareService, BulkDataService bulkDataService,
                                        SystemHealthChecker systemHealthChecker)
    {
        m_shareService = shareService;
        m_bulkDataService = bulkDataService;
        m_systemHealthChecker = systemHealthChecker;
    }

    public static void subscribeForegroundState(Activity activity, SingleEmitter emitter)
    {
        // A Single takes one value, so this reports the state at the moment of the call and not
        // any later change.
        emitter.onSuccess(s_startedActivities > 0);
    }

    public static void onForegroundStateResult(Activity activity, Boolean isInForeground)
    {
    }

    public static void runForCallbacks(ForegroundLifecycleCallbacks callbacks)
    {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        s_startedActivities++;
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
        s_startedActivities--;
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

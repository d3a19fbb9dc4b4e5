/*
 * Records the resumed activity as the current one, clears it on pause, and takes down an
 * activity's alert dialogs when it is destroyed. Alerts come from a shared AlertDisplayController
 * through a MainThreadAlertListener, which runForCallbacks registers. The constructor also posts a
 * LifecycleRunnable to the main looper. The static helpers show an alert's dialog on the activity
 * in front or cancel dialogs by alert kind.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.fendaria.cgm.activities.alertdialogs.DialogCreator;
import com.fendaria.cgm.model.enums.AlertKind;

import app.util.AlertDisplayController;
import app.util.AlertEvent;

/**
 * Keeps track of the screen in front and shows the alerts of the alert system as dialogs on it.
 */
public class AlertLifecycleCallbacks implements Application.ActivityLifecycleCallbacks
{
    /**
     * Static, so each new instance replaces the controller that the static helpers use.
     */
    public static AlertDisplayController s_alertSystem;

    public final MainThreadAlertListener m_alertListener;
    public Activity m_currentActivity;

    public AlertLifecycleCallbacks(AlertDisplayController alertSystem)
    {
        s_alertSystem = alertSystem;
        m_alertListener = new MainThreadAlertListener();
        new Handler(Looper.getMainLooper()).post(new LifecycleRunnable(this, 2));
    }

    public Activity getCurrentActivity()
    {
        return m_currentActivity;
    }

    /** Starts listening to the alert system. */
    public static void runForCallbacks(AlertLifecycleCallbacks callbacks)
    {
        s_alertSystem.registerAlertCallback(callbacks.m_alertListener);
    }

    /** Shows the dialog of an alert that is to be shown on the screen in front, else takes it down. */
    public static void runForAlertItem(AlertEvent alert)
    {
        // An alert flagged as not to be displayed cancels any dialog of its kind instead.
        if (!alert.m_display)
        {
            runForAlertKind(alert.getAlertType());
            return;
        }
        // The activity comes from ActivitiesConnections, not from this class's m_currentActivity;
        // when it gives null, the alert is not shown.
        Activity activity = ActivitiesConnections.instance().getCurrentActivity();
        if (activity != null)
        {
            DialogCreator.createDialogForAlert(activity, alert.getAlertType(), null);
        }
    }

    public static void runForAlertKind(AlertKind alertKind)
    {
        DialogCreator.cancelDialogForAlert(alertKind);
    }

    public static void runCleanup()
    {
        DialogCreator.clearAlerts();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        m_currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        // Compares identity so that a pause of some other activity does not clear the one
        // recorded.
        if (m_currentActivity == activity)
        {
            m_currentActivity = null;
        }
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
        // Lets DialogCreator take down the dialogs it holds for the destroyed activity.
        DialogCreator.dismissDialogForActivityOnDestroy(activity);
    }
}

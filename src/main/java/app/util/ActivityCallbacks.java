package app.util;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ReportFragment;

/**
 * Activity lifecycle callbacks registered with the application. Made by an
 * {@link ActivityLifecycleTracker}, they report each activity that starts and stops to the
 * {@link ContextTracker}; made without one (by {@link LifecycleRegistrar}), they give each new
 * activity its lifecycle reporting.
 */
public class ActivityCallbacks extends BaseCallbacks {
    public final ActivityLifecycleTracker tracker;

    public ActivityCallbacks() {
        this(null);
    }

    public ActivityCallbacks(ActivityLifecycleTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (tracker == null) {
            ReportFragment.injectIfNeededIn(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (tracker != null) {
            ContextTracker.getInstance().registerActivity(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (tracker != null) {
            ContextTracker.getInstance().onActivityPaused(activity);
        }
    }
}

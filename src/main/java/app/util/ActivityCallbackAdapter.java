/*
 * Forwards post-started and post-resumed activity callbacks to the listener held by the given
 * lifecycle adapter.
 */
package app.util;

import android.app.Activity;

public class ActivityCallbackAdapter extends BaseCallbacks {

    public final ActivityLifecycleAdapter lifecycle;

    public ActivityCallbackAdapter(ActivityLifecycleAdapter lifecycle) {


        this.lifecycle = lifecycle;

    }

    @Override
    public void onActivityPostStarted(Activity activity) {

        // The activity argument is dropped, so the listener is not told which activity started.
        lifecycle.listener.activityStarted();

    }

    @Override
    public void onActivityPostResumed(Activity activity) {

        lifecycle.listener.activityResumed();
    }


}

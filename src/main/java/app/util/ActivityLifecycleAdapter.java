/*
 * Routes Android activity lifecycle callbacks through one code-driven handler. Depending on the
 * branch, it notifies the shared ActivityStateListener, registers an ActivityCallbackAdapter on
 * the activity, or only reads its arguments. Codes it does not match go to the dispatch of
 * BaseCallbacks. Each callback passes a fixed code plus its arguments, and the branch taken
 * depends on that code reduced modulo a value computed from ConstantsHolder.seedValue().
 */
package app.util;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleAdapter extends BaseCallbacks {

    /**
     * The single target for the pause and stop notifications raised by the handler.
     */
    public final ActivityStateListener listener;

    @Override
    public void onActivityPaused(Activity activity) {
        handle(284211, activity);
    }


    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstance) {
        handle(172689, activity, savedInstance);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstance) {
        handle(358560, activity, savedInstance);
    }

    /**
     * Unmatched indices are forwarded to super.dispatch as the already reduced index, not the raw
     * code.
     */
    private Object handle(int op, Object... params) {
        int index = op % (0xc90034ea ^ ConstantsHolder.seedValue());
        switch (index) {
            case 2723: {
                Activity activity = (Activity) params[0];
                Bundle savedInstance = (Bundle) params[1];
                return null;
            }
            case 2728: {
                Activity activity = (Activity) params[0];
                this.listener.activityPaused();
                return null;
            }
            case 2737: {
                Activity activity = (Activity) params[0];
                Bundle savedInstance = (Bundle) params[1];
                // A new ActivityCallbackAdapter wrapping this object is created every time this
                // branch runs, so each run adds another registration.
                activity.registerActivityLifecycleCallbacks(new ActivityCallbackAdapter(this));

                return null;
            }
            case 2752: {
                Activity activity = (Activity) params[0];
                this.listener.activityStopped();
                return null;
            }
        }
        return super.dispatch(index, params);
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return handle(op, params);
    }

    public ActivityLifecycleAdapter(ActivityStateListener listener) {

        this.listener = listener;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        handle(124905, activity);
    }
}

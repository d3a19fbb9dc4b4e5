/*
 * Keeps one shared instance whose dispatch branches register an ActivityCallbacks object with the
 * Application from ServiceRegistry, unregister it, or report whether one is held in the callback
 * field. The named wrappers reach these branches by passing fixed integer codes; the remainder of
 * each code against a divisor built from SeedCipherState.constant() picks the branch. The instance
 * is created and cleared under the class lock. Class loading also fills key from
 * BinaryUtils.decodeText.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;

public class ActivityLifecycleTracker {
    public static String key;
    public static ActivityLifecycleTracker instance;
    public Object callback;

    static {
        ActivityLifecycleTracker.key = "";

        // These fixed XOR results are mixed with ClassHashes.constant() to build the two short
        // arguments to decodeText.
        int mask = 0x183baf32 ^ 0xe7c46396;
        int mask1 = 0xc6ae133 ^ 0x5c95e1fb;
        int hash = ClassHashes.constant();

        // (hash | mask) & (~hash | ~mask) equals hash ^ mask, cut to a short; the second argument
        // is a bitwise select that takes bits of ~-1358903299 where mask1 is 1 and of 0xaf00c7fd
        // where it is 0, XORed with a fresh ClassHashes.constant().
        ActivityLifecycleTracker.key = BinaryUtils.decodeText(
              "",
                (short) ((hash | mask) & (~hash | ~mask))
                , (short) (ClassHashes.constant() ^ (~-1358903299 & mask1 | ~mask1 & 0xaf00c7fd))

        );

    }

    /**
     * Private, so instances only come from dispatchStatic's creating branch; construction at once
     * runs register().
     */
    private ActivityLifecycleTracker() {
        register();
    }

    private Object dispatch(int i, Object... dispatchParameters) {
        // Java's % keeps the sign of i, so the positive codes used here give a non-negative
        // remainder; any remainder without a case returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 1:
                return Boolean.valueOf(this.callback != null);
            case 7:
                // Registers only while no callback is held, so a repeat call adds no second
                // listener; if the context is not an Application, callback stays null.
                if (this.callback == null) {
                    Context appContext = ServiceRegistry.getInstance().getContext();
                    if (appContext instanceof Application) {
                        callback = new ActivityCallbacks(this);
                        ((Application) appContext).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
                        return null;
                    }
                }
                return null;
            case 8:
                // Unregisters only when a callback is held and the context is an Application;
                // otherwise callback keeps its value.
                if (this.callback != null) {
                    Context appContext = ServiceRegistry.getInstance().getContext();
                    if (appContext instanceof Application) {
                        ((Application) appContext).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
                        // Cleared after unregistering, so the registering branch can run again
                        // later.
                        callback = null;
                        return null;
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... dispatchParameters) {
        switch (i % (0xc90034ea ^ SeedCipherState.constant())) {
            case 4:
                // Synchronizing on the class object makes concurrent first calls share one
                // instance.
                synchronized (ActivityLifecycleTracker.class) {
                    if (instance == null) {
                        instance = new ActivityLifecycleTracker();
                    }
                    return instance;
                }
            case 5:
                // Uses the same lock as creation, so a later call that builds an instance cannot
                // interleave with this unregister and clear.
                synchronized (ActivityLifecycleTracker.class) {
                    ActivityLifecycleTracker activityTracker = instance;
                    if (activityTracker != null) {
                        activityTracker.unregister();
                    }

                    instance = null;
                    return null;
                }
            case 6:
                return key;
            default:
                return null;
        }
    }

    /**
     * Marks the method for API 14, the level at which Application activity lifecycle callbacks
     * exist.
     */
    @TargetApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void register() {
        dispatch(175270);
    }

    @TargetApi(value = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void unregister() {
        dispatch(265558);
    }

    public boolean isRegistered() {
        return (boolean) dispatch(132776);
    }

    /**
     * Lets callers that hold an instance reach the private dispatch with their own code.
     */
    public Object dispatchEntry(int i, Object... dispatchParameters) {
        return dispatch(i, dispatchParameters);
    }

    public static ActivityLifecycleTracker getInstance() {
        return (ActivityLifecycleTracker) dispatchStatic(477994);

    }

    public static void release() {

        dispatchStatic(201823);
    }

    public static String getKey() {
        return (String) dispatchStatic(201824);
    }
}

package app.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.util.Pair;
import android.view.View;

/**
 * Static factory methods building platform transition ActivityOptions.
 */
public class TransitionOptions {

    /**
     * All three factories pass a fixed token to dispatch and cast the result; remainders 1 to 3
     * call the matching ActivityOptions method, and any other remainder returns null.
     */
    public static ActivityOptions makeTaskLaunchBehind() {
        return (ActivityOptions) dispatch(483304);
    }

    public static ActivityOptions makeSceneTransition(Activity activity, View sharedElement, String name) {
        return (ActivityOptions) dispatch(217752, activity, sharedElement, name);
    }

    @SafeVarargs
    public static ActivityOptions makeSceneTransitionWithPairs(Activity activity, Pair<View, String>... pairs) {
        // The pairs array travels as a single element of args and is cast back to a Pair array in
        // case 2.
        return (ActivityOptions) dispatch(26557, activity, pairs);
    }

    public static Object dispatch(int token, Object... args) {
        // The token is reduced modulo a seed-derived divisor, and only that remainder picks the
        // platform call.
        switch (token % (0xc90034ea ^ SeedCipherState.seedValue())) {
            case 3:
                return ActivityOptions.makeTaskLaunchBehind();
            case 1:
                return ActivityOptions.makeSceneTransitionAnimation((Activity) args[0], (View) args[1], (String) args[2]);
            case 2:
                return ActivityOptions.makeSceneTransitionAnimation((Activity) args[0], (Pair<View, String>[]) args[1]);
            default:
                return null;
        }
    }
}

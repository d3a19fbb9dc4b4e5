/*
 * Wraps the two RemoteInput static calls that attach reply results to an Intent and read them
 * back. Both calls route through one selector-based dispatcher.
 */
package app.util;

import android.app.RemoteInput;
import android.content.Intent;
import android.os.Bundle;

public class RemoteInputHelper {
    // The selector is reduced modulo a runtime key to pick the case.
    public static Object dispatchStatic(int selector, Object... args) {
        // Case 1 adds the results and returns the still-null bundle. Case 2 returns the Bundle
        // read from the intent, which is null when the intent holds no results.
        Bundle bundle = null;
        switch (selector % (0xC90034EA ^ ConstantsHolder.getValue())) {
            case 1: {
                Object inputs = args[0];
                Intent intent = (Intent) args[1];
                Bundle results = (Bundle) args[2];
                // inputs is typed Object and cast to RemoteInput[] here, so a value of any other
                // type throws ClassCastException.
                RemoteInput.addResultsToIntent((RemoteInput[]) inputs, intent, results);
                break;
            }
            case 2: {
                bundle = RemoteInput.getResultsFromIntent((Intent) args[0]);
                break;
            }
            default: {
                return null;
            }
        }

        return bundle;
    }

    public static void addResultsToIntent(Object inputs, Intent intent, Bundle results) {
        RemoteInputHelper.dispatchStatic(270862, new Object[]{inputs, intent, results});
    }

    public static Bundle getResultsFromIntent(Intent intent) {
        return (Bundle) RemoteInputHelper.dispatchStatic(148710, new Object[]{intent});
    }
}

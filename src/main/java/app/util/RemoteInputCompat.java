/*
 * Static helpers around Android's RemoteInput data-result API. Each public method boxes its
 * arguments into an array and calls dispatch with a stage number. dispatch makes the matching
 * platform call and returns its result, or null. getAllowedDataTypes2 accepts any Object, but its
 * case casts the argument to RemoteInput, so other types throw ClassCastException.
 */
package app.util;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;
import java.util.Set;

public class RemoteInputCompat {
    public static Map<String, Uri> getDataResultsFromIntent(Intent intent, String remoteInputResultKey) {
        return (Map) dispatch(21247, new Object[] { intent, remoteInputResultKey });
    }

    public static void addDataResultsToIntent(RemoteInputWrapper wrapper, Intent intent, Map<String, Uri> results) {
        dispatch(446125, new Object[] { wrapper, intent, results });
    }

    public static Set<String> getAllowedDataTypes2(Object remoteInput) {
        return (Set) dispatch(361150, new Object[] { remoteInput });
    }

    public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean doAllow) {
        return (RemoteInput.Builder) dispatch(281487, new Object[] { builder, mimeType, Boolean.valueOf(doAllow) });
    }

    public static Object dispatch(int stage, Object... args) {
        // The case is chosen by stage modulo a divisor built from ConstantsHolder.selector().
        // Unmatched stages, and the void add-results case, return null.
        switch (stage % (0xC90034EA ^ ConstantsHolder.selector())) {
            case 1: {
                RemoteInputWrapper wrapper = (RemoteInputWrapper) args[0];
                Intent intent = (Intent) args[1];
                Map results = (Map) args[2];
                // The wrapper is converted with RemoteInputWrapper.fromCompat before the platform
                // call adds the URI map to intent.
                RemoteInput.addDataResultToIntent(RemoteInputWrapper.fromCompat(wrapper), intent, results);
                break;
            }
            case 2:
                return ((RemoteInput) args[0]).getAllowedDataTypes();
            case 3:
                return RemoteInput.getDataResultsFromIntent((Intent) args[0], (String) args[1]);
            case 4:
                // The Boolean is unboxed for the platform setter, which returns the builder so
                // that calls can be chained.
                return ((RemoteInput.Builder) args[0]).setAllowDataType((String) args[1], (Boolean) args[2]);
        }
        return null;
    }
}

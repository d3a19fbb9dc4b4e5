/*
 * Wraps three Context calls behind one static dispatch. Each public method passes a fixed selector
 * and the context, and dispatch picks the Context operation from the selector's remainder modulo a
 * divisor built from DispatchKey.
 */
package app.util;

import android.content.Context;

import java.io.File;

public class DeviceStorageUtils {
    // Runs the operation chosen by the remainder of the selector.
    public static Object dispatch(int timeInterval, Object... injectedVarVar) {
        Object v0 = null;
        // The divisor mixes a constant with DispatchKey.value(), so which case a selector reaches
        // depends on that key; a remainder with no case returns null.
        switch(timeInterval % (0xc90034ea ^ DispatchKey.value())) {
            case 3:
            {
                v0 = Boolean.valueOf(((Context)injectedVarVar[0]).isDeviceProtectedStorage());
                break;
            }
            case 2:
            {
                return ((Context)injectedVarVar[0]).getDataDir();
            }
            case 1:
            {
                v0 = ((Context)injectedVarVar[0]).createDeviceProtectedStorageContext();
                break;
            }
        }
        return v0;
    }

    public static File getDataDir(Context context) {
        return (File)dispatch(339906, context);
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return ((Boolean)DeviceStorageUtils.dispatch(525792, context)).booleanValue();
    }

    public static Context createDeviceProtectedStorageContext(Context context) {
        return (Context)DeviceStorageUtils.dispatch(233685, context);
    }
}

/*
 * Wraps three Context lookups behind one static dispatcher: the code cache directory, the
 * no-backup files directory and a drawable by resource id. Each public method passes a fixed
 * selector plus its arguments, and the dispatcher casts them back to Context and Integer. A
 * selector whose remainder matches no case yields null, which the wrapper returns after casting.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * Context helper methods to access resources
 */
public class ContextUtils {
    // Picks the operation from the remainder of the selector.
    public static Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 1: {
                result = ((Context) args[0]).getCodeCacheDir();
                break;
            }
            case 2: {
                // args[1] must be a boxed Integer; the int that getDrawable autoboxes meets this
                // cast.
                result = ((Context) args[0]).getDrawable((Integer) args[1]);
                break;
            }
            case 3: {
                result = ((Context) args[0]).getNoBackupFilesDir();
                break;
            }
            default:
                return null;
        }

        return result;
    }

    public static Drawable getDrawable(Context context, int resId) {
        return (Drawable) ContextUtils.dispatch(164643, context, resId);
    }

    public static File getNoBackupFilesDir2(Context context) {
        return (File) ContextUtils.dispatch(201821, context);
    }

    public static File getCodeCacheDir(Context context) {
        return (File) ContextUtils.dispatch(90288, context);
    }
}

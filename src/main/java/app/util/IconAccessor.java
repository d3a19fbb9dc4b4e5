/*
 * Static helpers that read the resource id, resource package, type or URI of an
 * android.graphics.drawable.Icon passed in as Object. Each one sends a fixed selector into
 * dispatchImpl, whose chosen case casts args[0] to Icon and calls the matching getter.
 */
package app.util;

import android.graphics.drawable.Icon;
import android.net.Uri;

public class IconAccessor {
    public static int getResId2(Object obj) {
        return (Integer) dispatchImpl(116843, obj);
    }

    public static String getResPackage2(Object obj) {
        return (String) dispatchImpl(292107, obj);
    }

    public static int getType3(Object obj) {
        return (Integer) dispatchImpl(116845, obj);
    }

    public static Uri getUri2(Object obj) {
        return (Uri) dispatchImpl(5315, obj);
    }

    public static Object dispatchImpl(int selector, Object... args) {
        int op = selector % (0xc90034ea ^ SeedCipherState.constant());
        Object result;
        switch (op) {
            case 1:
                result = ((Icon) args[0]).getResId();
                break;
            case 2:
                result = ((Icon) args[0]).getResPackage();
                break;
            case 3:
                result = ((Icon) args[0]).getType();
                break;
            case 4:
                result = ((Icon) args[0]).getUri();
                break;
            default:
                // An unmatched remainder returns null, which getResId2 and getType3 would fail to
                // unbox.
                return null;
        }
        return result;
    }
}

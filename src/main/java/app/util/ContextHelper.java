/*
 * Wraps Context calls for system services and colors. getColor boxes its arguments and calls
 * dispatch, which picks a case from its code modulo a divisor rebuilt from SeedCipherState at
 * runtime; case 1 reads the color from the Context, and any other case returns null.
 */
package app.util;

import android.content.Context;

public class ContextHelper {
    static <T> T getSystemService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static Object dispatch(int i, Object... objArr) {
        switch (i % (0xc90034ea ^ SeedCipherState.nextValue())) {
            case 1:
                return Integer.valueOf(((Context) objArr[0]).getColor(((Integer) objArr[1]).intValue()));
            default:
                return null;
        }
    }

    static String getSystemServiceName(Context context, Class<?> cls) {
        return context.getSystemServiceName(cls);
    }

    public static int getColor(Context context, int i) {
        return ((Integer) dispatch(249618, context, Integer.valueOf(i))).intValue();
    }
}

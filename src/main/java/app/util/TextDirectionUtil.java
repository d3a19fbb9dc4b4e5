/*
 * Returns a locale's layout direction by calling TextUtils.getLayoutDirectionFromLocale through a
 * code-driven static dispatch, which boxes the result as an Integer before getLayoutDirection
 * unboxes it.
 */
package app.util;

import android.text.TextUtils;

import java.util.Locale;

public class TextDirectionUtil {
    public static int getLayoutDirection(Locale locale) {
        return ((Integer) dispatchStatic(100910, locale)).intValue();
    }

    public static Object dispatchStatic(int op, Object... params) {
        switch (op % (0xc90034ea ^ ConstantsHolder.seedValue())) {
            case 1: {
                Locale locale = (Locale) params[0];
                return Integer.valueOf(TextUtils.getLayoutDirectionFromLocale(locale));
            }
        }
        return null;
    }
}

/*
 * Static helpers over android.icu.util.ULocale. addLikelySubtags and forLocale call ULocale
 * directly, while getScript routes its argument through dispatchImpl, which returns the locale's
 * script in case 3 and null in every other case.
 */
package app.util;

import android.icu.util.ULocale;

import java.util.Locale;

public class ULocaleUtil {
    public ULocaleUtil() {
        super();
    }

    public static ULocale addLikelySubtags(Object locale) {
        // The Object parameter is cast to ULocale, so an argument of any other type throws
        // ClassCastException.
        return ULocale.addLikelySubtags(((ULocale) locale));
    }

    public static ULocale forLocale(Locale locale) {
        return ULocale.forLocale(locale);
    }

    // Maps an encoded call id to the locale operation it stands for.
    public static Object dispatchImpl(int id, Object... args) {
        Object result;
        int seed = SeedCipherState.get();
        switch(id % (0xc90034ea ^ seed)) {
            case 3: {
                result = ((ULocale) args[0]).getScript();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static String getScript(Object locale) {
        // The result is null whenever the fixed id, reduced by the seed-derived modulus, misses
        // case 3.
        return ((String) ULocaleUtil.dispatchImpl(31869, locale));
    }
}

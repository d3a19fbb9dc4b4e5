/*
 * Reads or replaces the locale list of an Android Configuration through a single dispatch method.
 * One case wraps Configuration.getLocales() in a LocaleListWrapper; the other writes the wrapper's
 * list back. getLocales and setLocales pass fixed codes whose remainder picks the case.
 */
package app.util;

import android.content.res.Configuration;

public final class LocaleAccessor {

    private LocaleAccessor() {
    }

    // Routes an operation code to the matching locale read or write.
    public static Object dispatch(int code, Object... args) {
        // locales stays null in the write case, so that path returns null.
        LocaleListWrapper locales = null;
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 2:
                locales = new LocaleListWrapper(((Configuration) args[0]).getLocales());
                break;
            case 3:
                ((Configuration) args[0]).setLocales(((LocaleListWrapper) args[1]).list);
                break;
            default:
                return null;
        }
        return locales;
    }

    public static LocaleListWrapper getLocales(Configuration config) {
        return (LocaleListWrapper) dispatch(329284, config);
    }

    public static void setLocales(Configuration config, LocaleListWrapper list) {
        dispatch(403639, config, list);
    }
}

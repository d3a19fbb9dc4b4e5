/*
 * Converts an Android Configuration's locales to a LocaleListCompat by round-tripping them through
 * language tags, reached through a dispatcher keyed by an operation code.
 */
package app.util;

import android.content.res.Configuration;

public class ConfigLocales {
  public static Object dispatch(int p, Object... vararg) {
    switch (p % (0xC90034EA ^ SeedCipherState.currentValue())) {
      case 1:
          return LocaleListCompat.forLanguageTags(((Configuration) vararg[0]).getLocales().toLanguageTags());
      default:
        return null;
    }
  }

  public static LocaleListCompat fromConfiguration(Configuration cfg) {
    return (LocaleListCompat) dispatch(499235, cfg);
  }
}

/*
 * Returns ICU DecimalFormatSymbols for the given locale by passing it straight to
 * DecimalFormatSymbols.getInstance.
 */
package app.util;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

public class SymbolsFactory {
    public static DecimalFormatSymbols getSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}

package app.compat;

import android.icu.text.DecimalFormatSymbols;

import java.util.Locale;

/**
 * This returns the ICU symbols for the given locale.
 */
public abstract class DecimalFormatSymbolsCompat {
    public static DecimalFormatSymbols getDecimalFormatSymbols(Locale locale) {
        return DecimalFormatSymbols.getInstance(locale);
    }
}

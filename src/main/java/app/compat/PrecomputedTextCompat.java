package app.compat;

import android.icu.text.DecimalFormatSymbols;
import android.text.PrecomputedText;
import android.widget.TextView;

public abstract class PrecomputedTextCompat {
    /**
     * The same object is returned, because PrecomputedText is itself a CharSequence.
     */
    public static CharSequence asCharSequence(PrecomputedText precomputedText) {
        return precomputedText;
    }

    /**
     * This returns the locale's ten digit strings, ordered from zero to nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }
}

// Stand-in for kotlin.text.StringsKt (under the shortened name m9.i_2).
package m9;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class i_2 {
    public static boolean j0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf$default: mask 6 leaves startIndex (passed as 0) and ignoreCase at their defaults.
    public static int r0(CharSequence text, char c, int startIndex, int mask) {
        // The mask is ignored: startIndex is used as passed, and ignoreCase is always false.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static int t0(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static boolean u0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static Sequence x0(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    public static String A0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static List D0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String F0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static String I0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String K0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence M0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String N0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static CharSequence O0(CharSequence text) {
        return StringsKt.trimEnd(text);
    }
}

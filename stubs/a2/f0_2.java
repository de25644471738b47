// Stand-in for a shortened grab-bag class a2.f0_2: compiler-outlined string building, data-class hash steps and checked lowercase/optString calls (Kotlin stdlib, org.json).
package a2;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class f0_2 {
    // Data-class hash step: (hash + value.hashCode()) * factor.
    public static int c(int hash, Object value, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    // lowercase(locale) with the receiver and result checks of the Kotlin call.
    public static String o(Locale checked, String checkedName, String text, Locale locale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        String lower = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, resultName);
        return lower;
    }

    // Ends a data-class toString.
    public static String n(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String g(int number, String start, Object value, String middle, String end) {
        return start + value + middle + number + end;
    }

    public static String h(String start, long number) {
        return start + number;
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String x(String start, Object value) {
        return start + value;
    }

    // JSONObject.optString(key) with the result check of the Kotlin call.
    public static String l(String key, String resultName, JSONObject json) {
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, resultName);
        return value;
    }
}

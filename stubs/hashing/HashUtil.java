// Stand-in for the outlined helpers that Kotlin data classes and string code compile to: hashCode steps, string joins, lowercase, optString (under the invented name hashing.HashUtil; also read as app.common, app.core, app.util, common, app.hash, app.hashing, helpers, a2 and app.compat.HashUtil).
package hashing;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class HashUtil {
    // One hashCode step: the value's hash is added, then the sum is multiplied.
    public static int combineString(int hash, Object value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int c(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int combine(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int hashString(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int addHash(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int mixHash(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int hashStep(int hash, Object value, int multiplier) {
        return combineString(hash, value, multiplier);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    public static String i(String first, String second) {
        return first + second;
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendText(String first, String second) {
        return first + second;
    }

    // The last two parts of a data class toString.
    public static String appendAndClose(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendString(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    // text.lowercase(locale) as Kotlin compiles it, with both null checks.
    public static String lowercase(Locale locale, String localeExpression, String text, Locale textLocale, String resultExpression) {
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String result = text.toLowerCase(textLocale);
        Intrinsics.checkNotNullExpressionValue(result, resultExpression);
        return result;
    }

    public static String optString(String key, String expression, JSONObject json) {
        String result = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }

    public static JSONObject jsonObjectOf(String key, Object value) throws JSONException {
        return new JSONObject().put(key, value);
    }
}

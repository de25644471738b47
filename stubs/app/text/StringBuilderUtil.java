// Stand-in for the outlined helpers that Kotlin data classes compile to for toString and hashCode (under the invented name app.text.StringBuilderUtil; also read as text, strings, app.format, format, app.helpers, builders, app.util and p4.StringBuilderUtil).
package app.text;

public final class StringBuilderUtil {
    // The first five parts of a data class toString.
    public static StringBuilder startBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder builderOf(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix);
    }

    public static StringBuilder newBuilderFromParts(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix);
    }

    public static StringBuilder newFieldsBuilder(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix);
    }

    public static StringBuilder joinFields(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix);
    }

    public static StringBuilder i(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix);
    }

    // Four more parts of a data class toString.
    public static void appendAll(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    public static void appendFour(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        appendAll(builder, first, separator, second, suffix);
    }

    public static void appendInterleaved(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        appendAll(builder, first, separator, second, suffix);
    }

    public static void appendPairs(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        appendAll(builder, first, separator, second, suffix);
    }

    public static void appendPair(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        appendAll(builder, first, separator, second, suffix);
    }

    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String suffix) {
        appendAll(builder, first, separator, second, suffix);
    }

    // A whole two-field data class toString.
    public static String concat(String prefix, Object first, String separator, Object second, String suffix) {
        return startBuilder(prefix, first, separator, second, suffix).toString();
    }

    public static String concatToString(String prefix, Object first, String separator, Object second, String suffix) {
        return concat(prefix, first, separator, second, suffix);
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    // One hashCode step for a Boolean field: its hash is added, then the sum is multiplied.
    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int addBooleanHash(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int hashFlag(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int d(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    // One hashCode step for a Long field.
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    public static int c(int hash, int multiplier, long value) {
        return combineLong(hash, multiplier, value);
    }

    // One hashCode step for a Float field.
    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}

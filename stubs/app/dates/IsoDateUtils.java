// Stand-in for the ISO 8601 date helpers (UTC zone, zero-padded numbers) of a JSON library (under the invented name app.dates.IsoDateUtils).
package app.dates;

import java.util.TimeZone;

public final class IsoDateUtils {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    // Appends value with leading zeros up to length digits.
    public static void appendPadded(StringBuilder builder, int value, int length) {
        String digits = Integer.toString(value);
        for (int i = length - digits.length(); i > 0; i--) {
            builder.append('0');
        }
        builder.append(digits);
    }
}

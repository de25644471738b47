// Stand-in for the kotlin.ranges.RangesKt, kotlin.math.MathKt and kotlin.text.Regex members gathered under the shortened name g9.a_2.
package g9;

import java.util.regex.Matcher;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt */
    public static int Z(float value) {
        return MathKt.roundToInt(value);
    }

    /** roundToLong */
    public static long a0(double value) {
        return MathKt.roundToLong(value);
    }

    /** Regex's findNext: the next match from index from, or null */
    public static m9.e_2 b(Matcher matcher, int from, CharSequence input) {
        return !matcher.find(from) ? null : new m9.e_2(matcher, input);
    }

    /** until */
    public static IntRange g0(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    /** An epoch-millisecond time as an ISO-8601 UTC timestamp (java.time.Instant's text), as the crash report writes it. */
    public static String O(long millis) {
        return java.time.Instant.ofEpochMilli(millis).toString();
    }

    /** coerceAtLeast(0) */
    public static long j(long value) {
        return RangesKt.coerceAtLeast(value, 0L);
    }

    /** coerceIn */
    public static float m(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn */
    public static int n(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    // Material icons (androidx.compose.material.icons) as ImageVectors.
    private static o1.f_2 icon_A;

    /** Icons.Rounded.KeyboardArrowDown (expand chevron), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 A() {
        if (icon_A == null) {
            icon_A = new o1.e_2("Rounded.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_A;
    }

    private static o1.f_2 icon_J;

    /** Icons.Rounded.Refresh (refresh, retry, fetch models), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 J() {
        if (icon_J == null) {
            icon_J = new o1.e_2("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_J;
    }

    private static o1.f_2 icon_C;

    /** Icons.Rounded.Delete (remove), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 C() {
        if (icon_C == null) {
            icon_C = new o1.e_2("Rounded.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_C;
    }

    private static o1.f_2 icon_E;

    /** Icons.Rounded.Info (about), built on first use: a named 24 by 24 vector; drawing does nothing, and the code gives no path data for it. */
    public static o1.f_2 E() {
        if (icon_E == null) {
            icon_E = new o1.e_2("Rounded.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
        }
        return icon_E;
    }

    /** The Rounded.Build vector, built and stored here by the code that draws it on first use. */
    public static o1.f_2 b;

    /** androidx.room.util.StringUtil.appendPlaceholders (gathered here too): count question marks, comma separated. */
    public static void c(int count, StringBuilder builder) {
        androidx.room.util.DBUtil.appendPlaceholders(builder, count);
    }
}

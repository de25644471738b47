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
    public static j9.d_2 g0(int start, int endExclusive) {
        IntRange range = RangesKt.until(start, endExclusive);
        return new j9.d_2(range.getFirst(), range.getLast(), 1);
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
}

// Stand-in for kotlin.ranges.RangesKt.coerceIn and kotlin.math.MathKt.roundToInt (invented name app.ranges.AndroidUtils).
package app.ranges;

public final class AndroidUtils {
    private AndroidUtils() {
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

// Stand-in for the shortened grab-bag class ha.n_2 as the graphics code uses it: the RectangleShape object's type, and Brush.verticalGradient / linearGradient.
package ha;

import java.util.ArrayList;

public class n_2 implements i1.r0_2 {
    public n_2() {
    }

    /** Brush.verticalGradient(vararg colorStops): from y 0 to infinity. */
    public static i1.f0_2 m(o8.g_2[] colorStops) {
        return l(colorStops, 0L, ((long) Float.floatToRawIntBits(0.0F) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xFFFFFFFFL));
    }

    /** Brush.linearGradient(vararg colorStops, start, end). */
    public static i1.f0_2 l(o8.g_2[] colorStops, long start, long end) {
        ArrayList colors = new ArrayList(colorStops.length);
        ArrayList stops = new ArrayList(colorStops.length);
        for (o8.g_2 stop : colorStops) {
            stops.add(stop.I);
            colors.add(stop.J);
        }
        return new i1.f0_2(colors, stops, start, end);
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}

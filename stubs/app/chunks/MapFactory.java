// Stand-in for kotlin.collections.MapsKt.mapOf(vararg pairs) (under the invented name app.chunks.MapFactory; pairs are o8.g_2).
package app.chunks;

import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    public static Map mapOf(o8.g_2... pairs) {
        return p8.x_2.W(pairs);
    }

    public static Map mapOf(core.AnalyticsParam... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pairs[i].toPair();
        return kotlin.collections.MapsKt.mapOf(real);
    }
}

// Stand-in for kotlin.collections.MapsKt, the map functions (under the shortened name p8.x_2; pairs are o8.g_2).
package p8;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    /** mapCapacity */
    public static int U(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static Map V(o8.g_2 pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    /** mapOf(vararg pairs) */
    public static Map W(o8.g_2... pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}

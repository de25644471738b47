// Stand-in for kotlin.collections.ArraysKt, the array extension functions (under the shortened name p8.l_2).
package p8;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** toList */
    public static List C0(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** toSet */
    public static Set D0(Object[] array) {
        return ArraysKt.toSet(array);
    }

    /** filterNotNull */
    public static List w0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}

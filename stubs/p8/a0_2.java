// Stand-in for kotlin.collections.SetsKt, the set extension functions (under the shortened name p8.a0_2).
package p8;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class a0_2 {
    private a0_2() {
    }

    /** minus(element) */
    public static Set Z(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    /** minus(elements) */
    public static Set a0(Set set, Iterable elements) {
        return SetsKt.minus(set, elements);
    }

    /** plus(element) */
    public static LinkedHashSet c0(Set set, Object element) {
        return (LinkedHashSet) SetsKt.plus(set, element);
    }
}

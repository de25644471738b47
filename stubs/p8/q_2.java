// Stand-in for kotlin.collections.CollectionsKt.sortWith(list, comparator) (under the shortened name p8.q_2).
package p8;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static void U(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}

// Stand-in for kotlin.collections.CollectionsKt.addAll(collection, elements) (under the shortened name p8.r_2).
package p8;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean V(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

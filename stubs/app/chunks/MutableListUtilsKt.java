// Stand-in for kotlin.collections.CollectionsKt.addAll(collection, elements) (under the invented name app.chunks.MutableListUtilsKt).
package app.chunks;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class MutableListUtilsKt {
    private MutableListUtilsKt() {
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }
}

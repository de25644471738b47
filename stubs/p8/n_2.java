// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10) (under the shortened name p8.n_2).
package p8;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int T(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}

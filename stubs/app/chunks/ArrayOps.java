// Stand-in for kotlin.collections.ArraysKt.fill (under the invented name app.chunks.ArrayOps).
package app.chunks;

import kotlin.collections.ArraysKt;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static void fill(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }
}

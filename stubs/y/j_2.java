// Stand-in for androidx.compose.foundation.lazy.LazyListMeasureResult as LazyListLayoutInfo (shortened name y.j_2): j the visible items, m the item count.
package y;

public final class j_2 {
    public final java.util.List j;
    public final int m;

    public j_2(java.util.List visibleItemsInfo, int totalItemsCount) {
        this.j = visibleItemsInfo;
        this.m = totalItemsCount;
    }
}

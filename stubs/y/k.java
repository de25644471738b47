// Stand-in for androidx.compose.foundation.lazy.LazyListMeasuredItem as LazyListItemInfo (shortened name y.k): a index, j offset, k size.
package y;

public final class k {
    public final int a;
    public final int j;
    public final int k;

    public k(int index, int offset, int size) {
        this.a = index;
        this.j = offset;
        this.k = size;
    }
}

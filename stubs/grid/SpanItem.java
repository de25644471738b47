// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (under the invented name grid.SpanItem).
package grid;

public class SpanItem {
    public int position;
    public int gapDirection;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;
}

// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager.SavedState (under the invented name grid.GridState).
package grid;

/**
 * Unlike the library's SavedState, this stub is not Parcelable.
 */
public class GridState {
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsSize;
    public int[] spanOffsets;
    public int spanLookupSize;
    public int[] spanLookup;
    public java.util.List fullSpanItems;
    public boolean reverseLayout;
    public boolean anchorLayoutFromEnd;
    public boolean lastLayoutRtl;
}

// Stand-in for androidx.recyclerview.widget.LinearLayoutManager.SavedState (under the invented name grid.ScrollState).
package grid;

public class ScrollState {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;
}

// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (under the invented name state.SelectionManager); members whose types are not written yet are left out.
package state;

public class SelectionManager {
    public final runtime.EditableState editable = new p0.v0_2(true, p0.p0_2.N);
    public focus.FocusHandle focusHandle;
    public long dragStart;
    public int dragIndex = -1;
    public boolean dragging;
    public boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void clearSelection(Object position) {
    }
}

// Stand-in for androidx.compose.ui.focus.FocusTargetNode (under the invented name focus.FocusTargetNode): holds its focus state.
package focus;

public class FocusTargetNode extends modifier.ModifierNode {
    private FocusState focusState = FocusState.Inactive;

    public FocusTargetNode() {
        kindSet = 0x400;
    }

    public FocusState getFocusState() {
        return focusState;
    }

    public void setFocusState(FocusState focusState) {
        this.focusState = focusState;
    }

    // invalidateFocus: the properties are read again; nothing here changes them.
    public void invalidateFocus() {
    }
}

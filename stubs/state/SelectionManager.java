// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (under the invented name state.SelectionManager); members whose types are not written yet are left out.
package state;

public class SelectionManager {
    public final runtime.EditableState editable = new p0.v0_2(true, p0.p0_2.N);
    public focus.FocusHandle focusHandle;
    public long dragStart;
    public int dragIndex = -1;
    public boolean dragging;
    public boolean enabled = true;
    public app.converters.TextFieldState value = new app.converters.TextFieldState("", 0L, 6);
    public action.LegacyFieldState fieldState;
    public app.callbacks.ClipboardAccess clipboard;

    public boolean isEnabled() {
        return enabled;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public app.converters.TextFieldState getValue() {
        return value;
    }

    // value under its other name
    public app.converters.TextFieldState currentValue() {
        return value;
    }

    public void setHandleState(action.HandleState state) {
        if (fieldState != null) {
            fieldState.setHandleState(state);
        }
    }

    // Text layout does nothing here, so a drag keeps the current selection.
    public static long updateSelection(SelectionManager manager, app.converters.TextFieldState value, long position, boolean isStart,
            boolean isStartOfSelection, SelectionAdjustment adjustment, boolean isTouchBasedSelection) {
        return value.selection;
    }

    public void clearSelection(Object position) {
    }
}

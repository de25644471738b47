// Stand-in for androidx.compose.ui.focus.FocusStateImpl (under the invented name focus.FocusState).
package focus;

public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    public boolean getHasFocus() {
        return this != Inactive;
    }
}
